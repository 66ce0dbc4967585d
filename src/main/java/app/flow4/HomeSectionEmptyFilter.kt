/*
 * A section counts as empty when the field that carries its type's content is null or empty. The
 * when has no else, so adding a component type breaks compilation until that type is handled here.
 */
package app.flow4

import com.google.gson.JsonNull
import com.elmerio.models.HomePageModel

// Returns true for home sections that have nothing to display.
object HomeSectionEmptyFilter : (HomePageModel) -> Boolean {

    override operator fun invoke(item: HomePageModel): Boolean {
        return when (item.path) {
            HomePageModel.ComponentType.StoreFeatures,
            HomePageModel.ComponentType.Testimonial,
            HomePageModel.ComponentType.PhotosSlider,
            HomePageModel.ComponentType.SquarePhotos -> item.items.isNullOrEmpty()

            HomePageModel.ComponentType.Promotion,
            HomePageModel.ComponentType.FixedBanner -> item.image.isNullOrEmpty()

            HomePageModel.ComponentType.Blogs -> item.articles.isNullOrEmpty()
            HomePageModel.ComponentType.Youtube -> item.youtubeId.isNullOrEmpty()

            HomePageModel.ComponentType.FixedProducts,
            HomePageModel.ComponentType.ProductsSlider,
            HomePageModel.ComponentType.OrderedProducts -> item.products == null || item.products is JsonNull

            // This section is judged by its hidden flag, not by its content.
            HomePageModel.ComponentType.SpecialOfferCounter -> item.hidden == true

            // A section of no known kind has nothing the screen can show.
            null -> true
        }
    }
}
