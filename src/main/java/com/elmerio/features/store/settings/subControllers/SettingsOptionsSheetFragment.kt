/*
 * Shows a titled bottom sheet of store options and routes a tapped option to one of two handlers
 * set from outside. The options list and the parent item both come from fragment arguments and are
 * read lazily. The parent's type decides which handler gets the click. Both handlers are lateinit,
 * so they must be assigned before any OptionItem row is tapped, or reading them throws
 * UninitializedPropertyAccessException.
 */
package com.elmerio.features.store.settings.subControllers

import com.elmerio.bases.BaseBottomSheetFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.QuateTra
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.SheetSettingsOptionsBinding as OptionsSheetBinding
import app.settings.handlers.SettingsOptionsHandler
import javax.inject.Inject
import app.adapters.MultiTypeAdapter
import com.elmerio.features.mainActivity.MainActivity

@AndroidEntryPoint
class SettingsOptionsSheetFragment :
    Hilt_SettingsOptionsSheetFragment<OptionsSheetBinding, EmptyViewModel>() {

    override val viewModel : EmptyViewModel by viewModels()
    @Inject lateinit var languageWords : LanguageWords
    /**
     * Copies the parcelable list stored under store_about_list into an ArrayList of ListItem. The
     * result is null when there are no arguments or that key is absent.
     */
    private val options: Lazy<ArrayList<ListItem>?> = lazy { arguments?.getParcelableArrayList<QuateTra>("store_about_list")?.let { ArrayList<ListItem>(it) } }
    /**
     * Parent item read from parent_store_about. It supplies the sheet title and the type that
     * picks the click handler.
     */
    val quateTra: Lazy<QuateTra?> = lazy { arguments?.getParcelable("parent_store_about") }
    private val adapter = MultiTypeAdapter(3)

    lateinit var onOptionClick: SettingsOptionsHandler
    lateinit var onSocialOptionClick: SettingsOptionsHandler

    override fun onFirstViewCreated() {
        binding?.let { binding ->

            with(binding.recyclerView) {
                adapter = this@SettingsOptionsSheetFragment.adapter
                setItemViewCacheSize(5)
                setHasFixedSize(true)
            }
            // When quateTra or its name is null, toString() produces the literal text "null" as
            // the title.
            binding.titleText.text = quateTra.value?.name.toString()

            /**
             * handel close event
             * */
            binding.closeButton.setOnClickListener {
                dismiss()
            }

            // A missing options list gives an empty sheet rather than a crash.
            val data: ArrayList<ListItem> = options.value ?: arrayListOf()

            this.adapter.apply {

                setItems(data)

                onItemClicked = { view: View?, item: ListItem?, i: Int ->
                    (item as? OptionItem)?.let {
                        // Picked by the sheet's own store info: rows of Pages go to onSocialOptionClick, and
                        // rows of every other type, including unknown ones, go to onOptionClick.
                        val handler = when (quateTra.value?.type) {
                            QuateTra.ContactType.Pages -> onSocialOptionClick
                            else -> onOptionClick
                        }
                        // requireContext() throws if the fragment is detached. The activity is
                        // passed as null when it is not a MainActivity.
                        handler.onItemClicked(requireContext(), requireActivity() as? MainActivity, item, i)
                        // Runs after the handler returns, so the handler still has a live context
                        // and activity.
                        dismiss()

                    }
                }

            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): OptionsSheetBinding =
        OptionsSheetBinding.inflate(inflater, container, false)

}
