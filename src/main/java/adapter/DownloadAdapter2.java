/*
 * Binds DownloadEntity rows showing a status button whose label and colour depend on the state, a
 * progress bar, "done/total" sizes, speed and file name. A positions map from each entity's key
 * (URL, or group hash for group entities) to its list index lets status updates find a row without
 * searching the list. rebuildIndex and refresh rebuild that map from items; updateEntity either
 * removes an entry and reindexes, or replaces one entry in place and redraws only that row.
 * Lookups through updateEntity only find rows once the map has been built.
 */
package adapter;

import kotlin.jvm.internal.TypeIntrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.XorStringDecoder;

import cat.music.ut.base.BaseBindingAdapter;
import cat.music.ut.base.BindingViewHolder;
import databinding.DownloadItemBinding;

import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadGroupEntity;
import com.arialyy.aria.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class DownloadAdapter2 extends BaseBindingAdapter {
    /**
     * Maps entity key to Integer list index; if two entities share a key, the later index
     * overwrites the earlier one.
     */
    public final ConcurrentHashMap positions;
    /**
     * Holds the same Context passed to the constructor.
     */
    public final Context context2;

    public DownloadAdapter2(Context context, ArrayList<DownloadEntity> arrayList) {
        super(context, (List) arrayList);
        this.context2 = context;
        this.positions = new ConcurrentHashMap();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131427384, viewGroup, false);
        // i2 holds the id being looked up, so a missing view can be reported by name
        int i2 = 2131230830;
        // The root is checked only for non-null here; it is cast and used as the binding root
        // further down.
        if (((RelativeLayout) com.bumptech.glide.f.o(inflate, 2131230830)) != null) {
            i2 = 2131230842;
            Button button = (Button) com.bumptech.glide.f.o(inflate, 2131230842);
            if (button != null) {
                i2 = 2131230887;
                TextView textView = (TextView) com.bumptech.glide.f.o(inflate, 2131230887);
                if (textView != null) {
                    i2 = 2131230930;
                    TextView textView2 = (TextView) com.bumptech.glide.f.o(inflate, 2131230930);
                    if (textView2 != null) {
                        i2 = 2131231069;
                        TextView textView3 = (TextView) com.bumptech.glide.f.o(inflate, 2131231069);
                        if (textView3 != null) {
                            i2 = 2131231132;
                            ProgressBar progressBar = (ProgressBar) com.bumptech.glide.f.o(inflate, 2131231132);
                            if (progressBar != null) {
                                i2 = 2131231200;
                                TextView textView4 = (TextView) com.bumptech.glide.f.o(inflate, 2131231200);
                                if (textView4 != null) {
                                    RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                    DownloadItemBinding binding = new DownloadItemBinding(relativeLayout, button, textView, textView2, textView3, progressBar, textView4);
                                    XorStringDecoder.decode("", "");
                                    return new BindingViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only if one of the seven lookups returned null; i2 names the one that failed.
        throw new NullPointerException(XorStringDecoder.decode("", "").concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void bindItem(BindingViewHolder bindingViewHolder, ViewBinding viewBinding, Object obj) {
        DownloadItemBinding binding = (DownloadItemBinding) viewBinding;
        DownloadEntity downloadEntity = (DownloadEntity) obj;
        int state = downloadEntity.getState();
        String str = "";
        ProgressBar progressBar = binding.progressBar;
        // Green is the default colour; states not listed below keep it and an empty label.
        int i = android.R.color.holo_green_light;
        switch (state) {
            // States -1 and 0 share one label and keep the green colour.
            case -1:
            case 0:
                str = XorStringDecoder.decode("", "");
                break;
            case 1:
                str = XorStringDecoder.decode("", "");
                progressBar.setProgress(100);
                break;
            case 2:
                str = XorStringDecoder.decode("", "");
                // State 2 is the only state shown in blue.
                i = android.R.color.holo_blue_light;
                break;
            case 3:
                str = XorStringDecoder.decode("", "");
                break;
            case 4:
            case 5:
            case 6:
                str = XorStringDecoder.decode("", "");
                // States 4, 5 and 6 share one label and are shown in red.
                i = android.R.color.holo_red_light;
                break;
        }
        long fileSize = downloadEntity.getFileSize();
        long currentProgress = downloadEntity.getCurrentProgress();
        // Guards against division by zero when the size is unknown; the product is computed in
        // long before the cast, e.g. 512 of 2048 bytes gives 51200 / 2048 = 25.
        int i2 = fileSize == 0 ? 0 : (int) ((100 * currentProgress) / fileSize);
        Button button = binding.stateButton;
        button.setText(str);
        // Resources.getSystem() is enough here because these are framework colours, not app
        // resources.
        button.setTextColor(Resources.getSystem().getColor(i));
        progressBar.setProgress(i2);
        // Listeners are replaced on each bind because holders are reused for other entities.
        button.setOnClickListener(new DownloadActionClickListener(this, downloadEntity));
        binding.nameText.setText(String.valueOf(downloadEntity.getFileName()));
        binding.speedText.setText(downloadEntity.getConvertSpeed());
        // A negative progress shows a fixed string in place of a formatted size; otherwise both
        // sides go through CommonUtil.formatFileSize.
        binding.progressText.setText((currentProgress < 0 ? XorStringDecoder.decode("", "") : CommonUtil.formatFileSize(currentProgress)) + "/" + CommonUtil.formatFileSize(fileSize));
        binding.actionText.setOnClickListener(new DownloadClickListener(this, downloadEntity, 1));
    }

    /**
     * Scans every key and returns the index mapped to the first one for which O2.l_2.a(key, str)
     * holds, or -1 when none does; it is synchronized on the adapter, as updateEntity is.
     */
    public final synchronized int getPositionByKey(String str) {
        Set keySet = this.positions.keySet();
        for (String key : (Set<String>) keySet) {
            if (O2.l_2.a(key, str)) {
                Object num = this.positions.get(key);
                O2.l_2.c(num);
                return ((Number) num).intValue();
            }
        }
        return -1;
    }

    /**
     * Numbers entities 0..n-1 in items order, e.g. [a, b, c] gives a→0, b→1, c→2; clearing first
     * drops keys of entries no longer listed.
     */
    public final void rebuildIndex() {
        ConcurrentHashMap concurrentHashMap = this.positions;
        concurrentHashMap.clear();
        int i = 0;
        for (DownloadEntity downloadEntity : (List<DownloadEntity>) this.items) {
            int i2 = i + 1;
            Integer valueOf = Integer.valueOf(i);
            O2.l_2.c(downloadEntity);
            concurrentHashMap.put(getEntityKey(downloadEntity), valueOf);
            i = i2;
        }
    }

    /**
     * The index is rebuilt before notifying so that updates arriving during the redraw see the
     * current positions.
     */
    public final void refresh() {
        rebuildIndex();
        notifyDataSetChanged();
    }

    public final synchronized void updateEntity(DownloadEntity downloadEntity) {
        XorStringDecoder.decode("", "");
        // Finished (1) and removed (7) entries leave the list; others are updated in place
        if (downloadEntity.getState() == 7 || downloadEntity.getState() == 1) {
            // Removal goes by the list's equality test on DownloadEntity; if no entry matches, the
            // list is unchanged but is still reindexed and redrawn.
            TypeIntrinsics.asMutableCollection(getLazyList()).remove(downloadEntity);
            // Every later entry shifts down after a removal, so the whole map is rebuilt, e.g.
            // removing index 1 of three moves the old index 2 to 1.
            this.positions.clear();
            int i = 0;
            for (DownloadEntity downloadEntity2 : (List<DownloadEntity>) getLazyList()) {
                int i2 = i + 1;
                Integer valueOf = Integer.valueOf(i);
                this.positions.put(getEntityKey(downloadEntity2), valueOf);
                i = i2;
            }
            // A full redraw is used because positions after the removed entry have changed.
            notifyDataSetChanged();
        } else {
            String entityKey = getEntityKey(downloadEntity);
            int positionByKey = getPositionByKey(entityKey);
            // An unknown key (-1) or an index past the end of the list is ignored rather than
            // written.
            if (positionByKey != -1 && positionByKey < getLazyList().size()) {
                getLazyList().set(positionByKey, downloadEntity);
                // A count of 1 with a null payload rebinds just this row in full.
                notifyItemRangeChanged(positionByKey, 1, null);
            }
        }
    }

    /**
     * DownloadEntity arguments give their URL; a null argument fails both instanceof checks and
     * falls to the last branch.
     */
    public static String getEntityKey(DownloadEntity downloadEntity) {
        if (downloadEntity instanceof DownloadEntity) {
            String url = downloadEntity.getUrl();
            return url;
        } else if ((Object) downloadEntity instanceof DownloadGroupEntity) {
            String groupHash = ((DownloadGroupEntity) (Object) downloadEntity).getGroupHash();
            return groupHash;
        } else {
            return "";
        }
    }
}
