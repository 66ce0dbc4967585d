/*
 * Signs a customer in, opens the "Ramadan picks" page from Home, and reports Salem's comment
 * through its row's report button and then the confirmation sheet. The comment list is reached
 * through the shown PageInfoFragment's binding, looked up afresh on each call so every check sees
 * the list as it stands. After the report, the test checks the toast's message, then waits for
 * Salem's row to leave while Amal's stays.
 */
package comments

import app.ui.binding.CommentBinding
import app.ui.binding.ReportCommentSheetBinding
import com.elmerio.features.store.allComments.subControllers.ReportCommentSheetFragment
import com.elmerio.features.store.pageInfo.PageInfoFragment
import comments.ui.AllCommentsViewHolder
import com.elmerio.views.CustomToast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun
import support.HomeSteps
import support.signInFromMore

/** A signed-in customer reports a store page's comment from its report button; the store takes it and the page drops it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class ReportCommentTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun aReportedCommentLeavesThePage() {
        app = AppRun()
        app.signInFromMore("sara@example.invalid")
        app.click("Home", 5)
        HomeSteps.section(app, "Ramadan picks").performClick()
        app.await("the page's comments") {
            // Asks for a layout pass on each poll, so rows not yet laid out can show.
            app.activity.window.decorView.requestLayout()
            app.shown().filterIsInstance<PageInfoFragment>().singleOrNull()?.binding?.let { "Salem" in app.texts(it.commentLabl) } == true
        }
        val comments = { app.shown().filterIsInstance<PageInfoFragment>().single().binding!!.commentLabl }
        // Only rows the list has laid out as children are searched, and first fails if Salem's is
        // not among them.
        val row = (0 until comments().childCount).map { comments().getChildAt(it) }.first { "Salem" in app.texts(it) }
        app.click(((comments().getChildViewHolder(row) as AllCommentsViewHolder).binding as CommentBinding).btnReport)
        app.await("the report sheet") { app.shown().any { it is ReportCommentSheetFragment } }
        val sheet = app.shown().filterIsInstance<ReportCommentSheetFragment>().single()
        // The texts are the failure message, so a failure shows what the sheet held.
        assertTrue(app.texts(app.sheet()).toString(), app.texts(app.sheet()).containsAll(listOf("Report this comment?", "Report", "Cancel")))
        app.click((sheet.binding as ReportCommentSheetBinding).btnReport)
        // the store's answer is told
        assertEquals("The comment was reported", app.shown().filterIsInstance<CustomToast>().last().requireArguments().getString("message"))
        app.await("the reported comment to leave the page") {
            app.activity.window.decorView.requestLayout()
            // Amal must still show, so a list that was only emptied does not pass.
            app.texts(comments()).let { "Salem" !in it && "Amal" in it }
        }
    }

}
