/*
 * Lists audio files from a fixed folder under the public Downloads directory in a RecyclerView,
 * newest first. onCreateView binds the three required views, sets up the list and calls
 * loadAudioFiles, which fills audioItems and attaches the adapter. A missing folder or a load
 * failure is reported through UiActionRunnable on the UI thread. One second after the view is
 * built, progressRunnable runs on delayHandler, and the seek bar reports to a
 * ProgressChangeListener. onDestroyView releases any player and removes the pending runnables.
 */
package app.download.callbacks;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinevia.videodownloader2022.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

import app.media.GalleryBinding;
import app.helper.LoginHelper;
import com.prinevia.videodownloader2022.activities.AudioListAdapter;
import media.AudioItem;
import actions.AudioClickListener;
import listeners.ProgressChangeListener;

public class AudioGalleryFragment extends Fragment {
    public static final int DEFAULT_MODE = 0;
    public AudioListAdapter audioAdapter;
    public ArrayList audioItems;
    public GalleryBinding binding;
    public MediaPlayer mediaPlayer;
    public androidx.activity.YhXde_2 progressRunnable;
    public androidx.emoji2.text.CoB_2 stopRunnable;
    public final Handler handler = new Handler();
    public final Handler delayHandler = new Handler();

    /**
     * Requires binding and audioItems to be set first, as onCreateView does; items are appended,
     * so a second call on the same list would show every file twice.
     */
    public final void loadAudioFiles() {
        // listFiles returns null when the folder does not exist or cannot be read, and an empty
        // array when it exists but is empty.
        File[] listFiles = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/InstaStory/audios/").listFiles();
        if (listFiles != null && listFiles.length > 1) {
            // LASTMODIFIED_REVERSE puts the most recently modified file first; a single file needs
            // no sort.
            Arrays.sort(listFiles, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
        }
        if (listFiles != null) {
            for (File file : listFiles) {
                // The extension test is case-sensitive, so "song.MP3" is skipped while "song.mp3"
                // is listed.
                if (file.getName().endsWith(".mp3") || file.getName().endsWith(".m4a") || file.getName().endsWith(".wav")) {
                    // The path has no scheme, so uri.toString() gives back the absolute path
                    // unchanged.
                    Uri uri = Uri.parse(file.getAbsolutePath());
                    String name = file.getName();
                    file.getName();
                    this.audioItems.add(new AudioItem(name, uri.toString()));
                }
            }
            // A folder with no matching files still gets an adapter over an empty list, and the
            // no-result view stays hidden.
            this.audioAdapter = new AudioListAdapter(requireActivity(), this.audioItems);
            ((RecyclerView) this.binding.recyclerView).setAdapter(this.audioAdapter);
            this.audioAdapter.clickListener = new AudioClickListener(this, 17);
        } else {
            // Reached only when the listing is null; mode 1 of UiActionRunnable makes the
            // no-result view visible.
            requireActivity().runOnUiThread(new UiActionRunnable(this, 1));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View root = layoutInflater.inflate(R.layout.fragment_audiogallery, viewGroup, false);
        // missingId names the view about to be looked up, so the exception at the end names the
        // one that was missing; with the text view and list found but no seek bar, it holds
        // R.id.seekBar when the throw is reached.
        int missingId = R.id.noresultfound;
        TextView textView = (TextView) LoginHelper.findChildViewById(root, R.id.noresultfound);
        if (textView != null) {
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) LoginHelper.findChildViewById(root, R.id.recyclerView);
            if (recyclerView != null) {
                missingId = R.id.seekBar;
                SeekBar seekBar = (SeekBar) LoginHelper.findChildViewById(root, R.id.seekBar);
                if (seekBar != null) {
                    this.binding = new GalleryBinding((LinearLayout) root, textView, recyclerView, seekBar, 9);
                    this.audioItems = new ArrayList();
                    requireActivity();
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false);
                    RecyclerView recyclerView2 = (RecyclerView) this.binding.recyclerView;
                    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView2.getContext(), linearLayoutManager.getOrientation());
                    ((RecyclerView) this.binding.recyclerView).setLayoutManager(linearLayoutManager);
                    recyclerView2.addItemDecoration(dividerItemDecoration);
                    // Any exception while loading is shown as an error toast (mode 0), and the
                    // rest of the setup still runs.
                    try {
                        loadAudioFiles();
                    } catch (Exception e) {
                        requireActivity().runOnUiThread(new UiActionRunnable(this, 0));
                        e.printStackTrace();
                    }
                    this.progressRunnable = new androidx.activity.YhXde_2(this, 25);
                    // progressRunnable first runs 1000 ms after view creation; onDestroyView
                    // removes it if it is still pending.
                    this.delayHandler.postDelayed(this.progressRunnable, 1000L);
                    ((SeekBar) this.binding.seekBar).setOnSeekBarChangeListener(new ProgressChangeListener(this));
                    switch (binding.layoutType) {
                        case 8:
                            return (LinearLayout) binding.rootView;
                        default:
                            return (LinearLayout) binding.rootView;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("Prog", "run: DESTROY CALLED");
        try {
            if (mediaPlayer != null) {
                // The player is stopped, reset and released; the field is nulled so later callbacks
                // see no player.
                mediaPlayer.stop();
                this.mediaPlayer.reset();
                this.mediaPlayer.release();
                this.mediaPlayer = null;
            }
            // Removing both runnables keeps them from running after this view is gone.
            this.handler.removeCallbacks(this.stopRunnable);
            this.delayHandler.removeCallbacks(this.progressRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
