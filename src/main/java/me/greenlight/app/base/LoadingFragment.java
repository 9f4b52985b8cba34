/*
 * Placeholder screen that inflates fragment_loading without attaching it to the container, and
 * inherits user state and disposal from BaseFragment.
 */
package me.greenlight.app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.greenlight.R;

public class LoadingFragment extends BaseFragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_loading, container, false);
  }

}
