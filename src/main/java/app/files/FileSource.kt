package app.files

import app.campaign.CampaignData
import app.request.Request
import java.io.File

/** Records requests and gives the file a request's data is stored in. */
interface FileSource {
    fun record(receiptInfo: Request?, dataStoreFactory: CampaignData?)

    fun fileFor(receiptInfo: Request?): File?
}
