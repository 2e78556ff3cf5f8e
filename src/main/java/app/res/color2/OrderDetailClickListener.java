/*
 * Starts OrderDetailActivity for the fault at the position captured from a ServerFaultAdapter,
 * passing its id as the String extra "id". The id is read from adapter.faults at click time, so it
 * reflects what the list holds then.
 */
package app.res.color2;

import android.content.Intent;
import android.view.View;

import com.cysarix.server.OrderDetailActivity;

public class OrderDetailClickListener implements View.OnClickListener {
  public final ServerFaultAdapter adapter;
  public final int position;

  public OrderDetailClickListener(ServerFaultAdapter serverFaultAdapter,int i) {
    this.adapter = serverFaultAdapter;
    this.position=i;
  }

  @Override
  public void onClick(View v) {
    final Intent intent = new Intent(adapter.context, OrderDetailActivity.class);
    intent.putExtra("id", String.valueOf(adapter.faults.get(position).getId()));
    adapter.context.startActivity(intent);
  }
}
