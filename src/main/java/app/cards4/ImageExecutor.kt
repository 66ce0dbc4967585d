/*
 * Pairs an SDK instance with a fixed pool of five threads made by NamedThreadFactory;
 * ImageLoadTask reads the instance from it.
 */
package app.cards4

import app.concurrent.NamedThreadFactory
import app.models.SdkInstance
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ImageExecutor(
    val sdkInstance: SdkInstance
) {
    val executor: ExecutorService = Executors.newFixedThreadPool(
        5,
        NamedThreadFactory("CardUI-ImageLoad", 0)
    )
}
