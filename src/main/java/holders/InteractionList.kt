package holders

import androidx.compose.foundation.interaction.Interaction

/** The interactions an observer holds as active (hover, focus, press). */
typealias InteractionList = ArrayList<Interaction>
