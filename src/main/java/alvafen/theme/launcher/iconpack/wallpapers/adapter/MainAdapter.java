/*
 * Binds a list of AdapterItem to the platform's two-line rows, with the title in text1 and the
 * description in text2. A row the grid hands back for reuse keeps its ViewHolder as its tag, so
 * findViewById runs only when a row is first inflated.
 */
package alvafen.theme.launcher.iconpack.wallpapers.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Grid adapter for the home menu: each entry shows its title and description.
 */
public class MainAdapter extends BaseAdapter {

	private Context context;
	private List<AdapterItem> items;

	public MainAdapter(Context context, List<AdapterItem> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public AdapterItem getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id the grid reports on a click is the entry's own screen id, not its position.
		return items.get(position).id;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = vi.inflate(android.R.layout.simple_list_item_2, parent, false);
			holder = new ViewHolder();
			holder.title = convertView.findViewById(android.R.id.text1);
			holder.desc = convertView.findViewById(android.R.id.text2);
			convertView.setTag(holder);
		} else {
			// A reused row came from this adapter, so its tag is the holder set in the branch
			// above.
			holder = (ViewHolder) convertView.getTag();
		}
		// Both the title and the description are set on every call, so a reused row keeps nothing
		// from its last entry.
		AdapterItem item = items.get(position);
		holder.title.setText(item.title);
		holder.desc.setText(item.desc);
		return convertView;
	}

	/**
	 * One menu entry: its title, its description and the screen id it opens.
	 */
	public static class AdapterItem {
		final String title;
		final String desc;
		final int id;

		public AdapterItem(String title, String desc, int id) {
			this.title = title;
			this.desc = desc;
			this.id = id;
		}
	}

	private class ViewHolder {
		public TextView title, desc;
	}
}
