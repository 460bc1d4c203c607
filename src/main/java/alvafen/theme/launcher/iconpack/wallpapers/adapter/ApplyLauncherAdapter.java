/*
 * Backs a grid of launcher choices. The caller passes a list of integer codes, one per row, and
 * getView turns each code into a title, an icon and an installed or not installed label. Rows
 * reuse inflated views through a ViewHolder stored as the view's tag, so every bind must reset
 * whatever a previous row set. setInstalledStatus alone decides the status text, its colour and
 * whether the icon is drawn in grey, using a desaturating filter built once in the constructor.
 */
package alvafen.theme.launcher.iconpack.wallpapers.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import alvafen.theme.launcher.iconpack.wallpapers.R;
import alvafen.theme.launcher.iconpack.wallpapers.util.Utils;

public class ApplyLauncherAdapter extends BaseAdapter {

	private Context context;
	private Resources res;
	/**
	 * Codes to show, in display order; each entry is expected to be one of the constants below.
	 * The caller's list is stored by reference, so the caller's later changes appear after
	 * notifyDataSetChanged.
	 */
	private List<Integer> gridItem;
	private Typeface tfTitle;
	/**
	 * Launcher codes read from gridItem by getView. Values 0 to 20 each have a case there; any
	 * other value falls to the empty default.
	 */
	public static final int AVIATE = 0;
	public static final int ACTION = 1;
	public static final int APEX = 2;
	public static final int ADW_ONE = 3;
	public static final int ADW_two = 4;
	public static final int ADW_ex = 5;

	public static final int GOOGLE_Now = 6;
	public static final int LUCID = 7;
	public static final int LINE = 8;
	public static final int HOLO = 9;
	public static final int HOLO_HD = 10;
	public static final int MINI = 11;
	public static final int NOVA = 12;
	public static final int NEXT = 13;
	public static final int ZERO = 14;
	public static final int TSF = 15;
	public static final int GO = 16;
	public static final int KK = 17;
	public static final int smart = 18;
	public static final int smart_pro = 19;
	public static final int solo = 20;

	/**
	 * One filter shared by every row whose launcher is not installed, so it is not rebuilt on each
	 * bind.
	 */
	private ColorMatrixColorFilter grayscaleFilter;

	public ApplyLauncherAdapter(Context context, List<Integer> list) {
		this.gridItem = list;
		this.context = context;
		res = context.getResources();
		// Loaded from the app's assets each time an adapter is constructed. If themefont.ttf is
		// missing, Typeface.createFromAsset throws and construction fails.
		tfTitle = Typeface.createFromAsset(context.getAssets(), "themefont.ttf");
		// Saturation 0 removes all colour, leaving only luminance, so filtered icons render in
		// shades of grey.
		ColorMatrix grey = new ColorMatrix();
		grey.setSaturation(0);
		grayscaleFilter = new ColorMatrixColorFilter(grey);
	}

	@Override
	public int getCount() {
		// Row count equals the number of codes; an empty list yields an empty grid.
		return gridItem.size();
	}

	@Override
	public Integer getItem(int position) {
		// Returns the launcher code itself. The position must lie between 0 and getCount() - 1, or
		// List.get throws.
		return gridItem.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Position doubles as the id, so an id follows the slot rather than the launcher if the
		// list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Read before the recycling check because the code, not the reused view, decides what this
		// row shows. Example: with a list of [NOVA, GO], position 1 reads code 16 and takes the GO
		// case.
		int adapterType = gridItem.get(position);
		ViewHolder holder;
		if (convertView == null) {
			LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflated without a parent, so the layout_ attributes on the layout's root are not
			// applied against the grid.
			convertView = vi.inflate(R.layout.apply_launcher_layout, null);
			holder = new ViewHolder();
			holder.title = convertView.findViewById(R.id.title);
			holder.launcher_Image = convertView.findViewById(R.id.list_image);
			holder.txtInstalled = convertView.findViewById(R.id.txtInstalled);

			// The holder travels with the view, so a recycled convertView skips the three
			// findViewById lookups.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Every case sets the same three things from resources tied to that launcher: the title,
		// the installed status checked against that launcher's package string, and the icon. The
		// title colour is the same in every case.
		switch (adapterType) {

		case AVIATE:
			holder.title.setText(res.getString(R.string.launcher_aviate));
			// The colour filter set here stays on the ImageView, so the icon set afterwards is
			// still drawn grey when the package is missing.
			setInstalledStatus(holder, res.getString(R.string.launcher_aviate_package));
			holder.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
			holder.launcher_Image.setImageResource(R.drawable.ic_aviate);
			break;

		case ACTION:
			holder.title.setText(res.getString(R.string.launcher_al));
			setInstalledStatus(holder, res.getString(R.string.launcher_al_package));
			holder.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
			holder.launcher_Image.setImageResource(R.drawable.ic_action);
			break;

		case APEX:
			holder.title.setText(res.getString(R.string.launcher_apex));
			setInstalledStatus(holder, res.getString(R.string.launcher_apex_package));
			holder.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
			holder.launcher_Image.setImageResource(R.drawable.ic_apex);
			break;

		case ADW_ONE:
			holder.title.setText(res.getString(R.string.launcher_adw_one));
			setInstalledStatus(holder, res.getString(R.string.launcher_adw_one_package));
			holder.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
			holder.launcher_Image.setImageResource(R.drawable.ic_adw);
			break;

		case ADW_two:
			holder.title.setText(res.getString(R.string.launcher_adw_two));
			setInstalledStatus(holder, res.getString(R.string.launcher_adw_two_package));
			holder.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
			holder.launcher_Image.setImageResource(R.drawable.ic_adw11);
			break;

		case ADW_ex:
			holder.title.setText(res.getString(R.string.launcher_adw_ex));
			setInstalledStatus(holder, res.getString(R.string.launcher_adw_ex_package));
			holder.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
			holder.launcher_Image.setImageResource(R.drawable.ic_adw_ex);
			break;

		case GOOGLE_Now:
			holder.title.setText(res.getString(R.string.launcher_google_now));
			setInstalledStatus(holder, res.getString(R.string.launcher_google_now_package));
			holder.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
			holder.launcher_Image.setImageResource(R.drawable.ic_google_now);
			break;

		case LUCID:
			holder.title.setText(res.getString(R.string.launcher_lucid));
			setInstalledStatus(holder, res.getString(R.string.launcher_lucid_package));
			holder.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
			holder.launcher_Image.setImageResource(R.drawable.ic_lucid);
			break;
		case LINE:
			holder.title.setText(res.getString(R.string.launcher_line));
			setInstalledStatus(holder, res.getString(R.string.launcher_line_package));
			holder.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
			holder.launcher_Image.setImageResource(R.drawable.ic_l);
			break;
		case HOLO:
			holder.title.setText(res.getString(R.string.launcher_holo));
			setInstalledStatus(holder, res.getString(R.string.launcher_holo_package));
			holder.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
			holder.launcher_Image.setImageResource(R.drawable.ic_holo);
			break;
		case HOLO_HD:
			holder.title.setText(res.getString(R.string.launcher_holo_hd));
			setInstalledStatus(holder, res.getString(R.string.launcher_holo_hd_package));
			holder.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
			holder.launcher_Image.setImageResource(R.drawable.ic_holo_ics);
			break;
		case MINI:
			holder.title.setText(res.getString(R.string.launcher_mini));
			setInstalledStatus(holder, res.getString(R.string.launcher_mini_package));
			holder.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
			holder.launcher_Image.setImageResource(R.drawable.ic_mini);
			break;
		case NOVA:
			holder.title.setText(res.getString(R.string.launcher_nova));
			setInstalledStatus(holder, res.getString(R.string.launcher_nova_package));
			holder.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
			holder.launcher_Image.setImageResource(R.drawable.ic_nova);
			break;
		case NEXT:
			holder.title.setText(res.getString(R.string.launcher_next));
			setInstalledStatus(holder, res.getString(R.string.launcher_next_package));
			holder.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
			holder.launcher_Image.setImageResource(R.drawable.ic_next);
			break;
		case ZERO:
			holder.title.setText(res.getString(R.string.launcher_zero));
			setInstalledStatus(holder, res.getString(R.string.launcher_zero_package));
			holder.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
			holder.launcher_Image.setImageResource(R.drawable.zero_launcher);
			break;
		case TSF:
			holder.title.setText(res.getString(R.string.launcher_tsf));
			setInstalledStatus(holder, res.getString(R.string.launcher_tsf_package));
			holder.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
			holder.launcher_Image.setImageResource(R.drawable.ic_tsf);
			break;
		case GO:
			holder.title.setText(res.getString(R.string.launcher_go));
			setInstalledStatus(holder, res.getString(R.string.launcher_go_package));
			holder.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
			holder.launcher_Image.setImageResource(R.drawable.ic_go);
			break;
		case KK:
			holder.title.setText(res.getString(R.string.launcher_kk));
			setInstalledStatus(holder, res.getString(R.string.launcher_kk_package));
			holder.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
			holder.launcher_Image.setImageResource(R.drawable.ic_kk);
			break;

		case smart:
			holder.title.setText(res.getString(R.string.launcher_smart));
			setInstalledStatus(holder, res.getString(R.string.launcher_smart_package));
			holder.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
			holder.launcher_Image.setImageResource(R.drawable.ic_smart);
			break;
		case smart_pro:
			holder.title.setText(res.getString(R.string.launcher_smartpro));
			setInstalledStatus(holder, res.getString(R.string.launcher_smartpro_package));
			holder.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
			holder.launcher_Image.setImageResource(R.drawable.ic_smart_pro);
			break;
		case solo:
			holder.title.setText(res.getString(R.string.launcher_solo));
			setInstalledStatus(holder, res.getString(R.string.launcher_solo_package));
			holder.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
			holder.launcher_Image.setImageResource(R.drawable.ic_solo);
			break;
		// Codes outside 0 to 20 change nothing, so a recycled view keeps the title, status and
		// icon of the row it last showed.
		default:
			break;

		}
		return convertView;
	}

	/**
	 * Decides the installed state through Utils.isPackageInstalled and updates both the label and
	 * the icon filter. Both branches touch the filter because views are recycled. Without
	 * clearColorFilter, an installed launcher bound to a view last used for a missing one would
	 * stay grey.
	 */
	private void setInstalledStatus(ViewHolder holder, String packageName) {

		if (Utils.isPackageInstalled(packageName, context)) {
			holder.txtInstalled.setText(res.getString(R.string.installed));
			holder.txtInstalled.setTextColor(ContextCompat.getColor(context, R.color.holo_green_light));
			holder.launcher_Image.clearColorFilter();
		} else {
			holder.txtInstalled.setText(res.getString(R.string.not_installed));
			holder.txtInstalled.setTextColor(ContextCompat.getColor(context, R.color.holo_red_light));
			// Uninstalled icons are drawn in grey.
			holder.launcher_Image.setColorFilter(grayscaleFilter);
		}

	}

	/**
	 * Holds the three child views of one inflated row; stored in the row's tag and read back when
	 * the row is reused.
	 */
	private class ViewHolder {
		public TextView title, txtInstalled;
		public ImageView launcher_Image;
	}
}
