/*
 * Fragment that shows the static permission_fragment layout as the page of the permission tab.
 */
package com.obdevo.softwareupdate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class PermissionFragment extends Fragment {

    /**
     * Inflates the layout without attaching it, because the fragment manager adds the returned
     * view itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.permission_fragment, container, false);
    }
}
