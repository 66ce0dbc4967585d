package extras

import androidx.lifecycle.viewmodel.CreationExtras

/** The extras a view-model initializer gets. */
typealias ViewModelExtras = CreationExtras
