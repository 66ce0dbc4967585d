package app.controller

import androidx.room.EntityInsertionAdapter
import androidx.work.impl.model.WorkProgress

/** Room's insertion adapter of the work-progress table. */
typealias ProgressInsertAdapter = EntityInsertionAdapter<WorkProgress>
