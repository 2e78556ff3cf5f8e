/*
 * Forwards a click to the ServerFaultAdapter's itemClickListener as onItemClick2, with the
 * position captured at bind time and a fixed 0.
 */
package app.res.color2;

import android.view.View;

public class OrderItemActionClickListener implements View.OnClickListener {
  public final ServerFaultAdapter adapter;
  public final int position;

  public OrderItemActionClickListener(ServerFaultAdapter serverFaultAdapter,int i) {
    this.adapter = serverFaultAdapter;
    this.position=i;
  }

  @Override
  public void onClick(View v) {
    adapter.itemClickListener.onItemClick2(v,position,0);
  }
}
