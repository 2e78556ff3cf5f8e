/*
 * Forwards a click to the ServerFaultAdapter's itemClickListener as onItemClick, passing the
 * clicked view and the position captured at bind time.
 */
package app.res.color2;

import android.view.View;

public class OrderItemClickListener implements View.OnClickListener {
  public final ServerFaultAdapter adapter;
  public final int position;

  public OrderItemClickListener(ServerFaultAdapter serverFaultAdapter,int i) {
    this.adapter = serverFaultAdapter;
    this.position=i;
  }

  @Override
  public void onClick(View v) {
    adapter.itemClickListener.onItemClick(v,position);
  }
}
