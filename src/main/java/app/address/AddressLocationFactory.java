/*
 * Lazily builds one of four objects for an AddNewAddressFragment, chosen by the case index fixed
 * at construction. Case 0 reads the Branch passed in the fragment's arguments. Case 1 returns a
 * Google fused location client and case 2 a Huawei fused location client, both bound to the
 * hosting activity. Any other index creates a Huawei site search service. Cases 0 to 2 return null
 * rather than failing when the fragment has no arguments or no activity.
 */
package app.address;


import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.location.LocationServices;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.site.api.SearchServiceFactory;
import com.elmerio.features.menuTheme.addNewAddress.AddNewAddressFragment;
import com.elmerio.models.Branch;

import kotlin.jvm.functions.Function0;

public final class AddressLocationFactory implements Function0 {
    /**
     * Selects the product of invoke: 0 branch argument, 1 Google location client, 2 Huawei
     * location client, any other value search service.
     */
    public final int caseIndex;
    public final AddNewAddressFragment fragment;

    public AddressLocationFactory(AddNewAddressFragment addNewAddressFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = addNewAddressFragment;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Object result = null;
        Fragment addNewAddressFragment = this.fragment;
        switch (caseIndex) {
            case 0: {
                Bundle arguments = addNewAddressFragment.getArguments();
                // API 33 and later use the type-checked getParcelable overload; older versions use
                // the untyped one and cast. The result is null when there is no arguments bundle
                // or no "branch" entry.
                return arguments != null ? (Branch) (Build.VERSION.SDK_INT >= 33 ? (Parcelable) arguments.getParcelable("branch", Branch.class) : arguments.getParcelable("branch")) : result;
            }
            case 1: {
                FragmentActivity activity = addNewAddressFragment.getActivity();
                // getActivity is null while the fragment is detached, and then null is returned
                // instead of a client.
                if (activity != null) {
                    Api api = LocationServices.API;
                    result = LocationServices.getFusedLocationProviderClient(activity);
                }
                return result;
            }
            case 2: {
                FragmentActivity activity2 = addNewAddressFragment.getActivity();
                if (activity2 != null) {
                    FusedLocationProviderClient fusedLocationProviderClient = com.huawei.hms.location.LocationServices.getFusedLocationProviderClient(activity2);
                    if (fusedLocationProviderClient != null) {
                        result = fusedLocationProviderClient;
                    }
                }
                return result;
            }
            default:
                // requireContext throws IllegalStateException when the fragment is detached,
                // whereas the other cases return null.
                return SearchServiceFactory.create(addNewAddressFragment.requireContext(), "YOUR_HMS_SITE_API_KEY");
        }
    }
}
