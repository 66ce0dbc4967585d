/*
 * Runs one of several Settings screen actions, chosen by index: opening a host login sheet,
 * refreshing user data, logging out, or navigating with a fixed id. Each call acts on the
 * SettingsFragment passed in and returns Unit. Index 0 links to index 1 by giving the sheet a new
 * instance as its dismiss callback.
 */
package app.settings.handlers;

import androidx.fragment.app.FragmentManager;

import com.elmerio.bases.BaseFragment;
import com.elmerio.features.authentication.hostLoginSheet.HostLoginSheetFragment;
import com.elmerio.features.store.settings.SettingsFragment;
import com.elmerio.models.appArchitecture.AppData;

import app.continuations.LogoutEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Actions for the Settings screen.
 */
public final class SettingsActions implements Function0 {

    public final int index;

    public final SettingsFragment fragment;

    public SettingsActions(SettingsFragment settingsFragment, int i) {
        this.index = i;
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke() {

        int index = this.index;

        switch (index) {

            default:
                // Any index outside 0 to 4 navigates with this id through
                // navigateWithDefaults$default.
                BaseFragment.navigateWithDefaults$default(this.fragment, 2131427498, null, null, 6);
                return Unit.INSTANCE;

            case 0:
                HostLoginSheetFragment hostLoginSheetFragment = new HostLoginSheetFragment();
                SettingsFragment settingsFragment = this.fragment;
                // When the sheet is dismissed it runs action 1 on the same fragment, so user data
                // is reloaded once the sheet closes.
                hostLoginSheetFragment.onDismissCallback = new SettingsActions(settingsFragment, 1);

                FragmentManager childFragmentManager = settingsFragment.getChildFragmentManager();
                // The sheet is shown in the fragment's child manager under a fixed tag.
                hostLoginSheetFragment.show(childFragmentManager, "HostLoginSheetFragment");

                return Unit.INSTANCE;

            case 1:
                this.fragment.refreshUserData();

                return Unit.INSTANCE;

            case 2:
                SettingsFragment settingsFragment2 = this.fragment;
                // The logout event carries true only when the theme type is Menu; a Laverne theme,
                // for example, gives false.
                boolean z = settingsFragment2.getAppData().getThemeType() == AppData.ThemeType.Menu;

                settingsFragment2.dispatchAction(new LogoutEvent(z));

                return Unit.INSTANCE;

            case 3:
                BaseFragment.navigateWithDefaults$default(this.fragment, 2131427512, null, null, 6);

                return Unit.INSTANCE;

            case 4:
                BaseFragment.navigateWithDefaults$default(this.fragment, 2131427522, null, null, 6);

                return Unit.INSTANCE;
        }
    }
}
