package app.callbacks2

import app.home.adapters.HomePageSectionAdapter
import com.elmerio.features.store.homePage.HomePageFragment
import com.elmerio.models.HomePageModel

/** The home page's section adapter, as the runnable that posts a section update reads it. */
fun HomePageFragment.getHomeAdapter(): HomePageSectionAdapter = homeAdapter

/** Puts a loaded section in place of the one with its id. */
fun HomePageSectionAdapter.setData(section: HomePageModel) = updateSection(section)
