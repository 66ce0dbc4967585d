/*
 * Opens the privacy policy page when the view is clicked, calling openUrl on the given text view's
 * context. Every type value, 0, 1 or any other, opens the same page.
 */
package views

import android.view.View
import app.util4.openUrl
import com.elmerio.views.widgets.ElmerioTextView

class PrivacyPolicyClickListener(private val textView: ElmerioTextView,private val type:Int) : View.OnClickListener {
        override fun onClick(view: View?) {
            when(type){
                0->  textView.context.openUrl("https://shop.example/app/privacy-policy")
                1->  textView.context.openUrl("https://shop.example/app/privacy-policy")
                else->{
                    textView.context.openUrl("https://shop.example/app/privacy-policy")

                }
            }
        }
    }
