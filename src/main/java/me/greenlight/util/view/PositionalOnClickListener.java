package me.greenlight.util.view;

import android.view.View;

/**
 * Click listener of a list row: the adapter sets the row's position on bind, and a click reports it.
 */
public abstract class PositionalOnClickListener implements View.OnClickListener {

  private int position;

  public void setPosition(int position) {
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    onClickPosition(position);
  }

  public abstract void onClickPosition(int position);
}
