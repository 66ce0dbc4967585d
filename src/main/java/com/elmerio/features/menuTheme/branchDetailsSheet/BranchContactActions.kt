package com.elmerio.features.menuTheme.branchDetailsSheet

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.util4.openUrl
import com.elmerio.models.Branch

/** Opens a WhatsApp chat with the branch's number (as ActionDispatcher kind 2 does). */
fun Branch.Contacts.openWhatsApp(context: Context) = context.openUrl("https://api.whatsapp.com/send?phone=" + whatsapp)

/** Opens the dialler on the branch's phone, or its landline when it has no phone. */
fun Branch.Contacts.call(context: Context) =
    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone ?: telephone, null)))
