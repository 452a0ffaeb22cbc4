/*
 * A tab fragment that hosts the life-restart game's main fragment in fl_control_home and gives
 * MainActivity a reference to it. On each onViewCreated it first looks the child up by a tag built
 * from its class name. After recreation, the restored child is reused instead of being added a
 * second time. Only then is the child handed to the activity.
 */
package com.valvono.ai.control;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.calsalix.lib_restart.fragment.RestartMainFragmentRestart;
import com.valvono.ai.MainActivity;
import com.valvono.ai.R;

/**
 * The start tab: shows the life-restart game's main page, and hands it to MainActivity.
 */
public class ControlHomeFragment extends Fragment {

    /**
     * The layout goes to the Fragment constructor, so no onCreateView override is needed.
     */
    public ControlHomeFragment() {
        super(R.layout.fragment_control_home);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentManager fragmentManager = getChildFragmentManager();
        // A restored tab keeps the page it had.
        String tag = RestartMainFragmentRestart.class.getSimpleName();
        RestartMainFragmentRestart restartMainFragment = (RestartMainFragmentRestart) fragmentManager.findFragmentByTag(tag);
        if (restartMainFragment == null) {
            restartMainFragment = new RestartMainFragmentRestart();
            // commit is asynchronous, so the child handed to the activity below may not be
            // attached yet when the activity receives it.
            fragmentManager.beginTransaction().add(R.id.fl_control_home, restartMainFragment, tag).commit();
        }
        // Hosted by any other activity, the fragment still shows the page but hands no reference
        // over.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).restartMainFragment = restartMainFragment;
        }
    }
}
