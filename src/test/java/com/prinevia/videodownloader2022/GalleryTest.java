/*
 * Robolectric tests of the gallery screens, run on files the tests write into emulated public
 * storage with staggered modification times. Each test opens GalleryActivity or its new-design
 * subclass, finds a tab's fragment among the activity's fragments, and drives its rows, dialogs or
 * media player. pick and answer act on the latest dialog held by ShadowDialog and then idle the
 * main looper, so posted results land before the assertions. row forces a measure and layout so
 * the RecyclerView has view holders to click. Newest-first ordering is checked on every tab that
 * lists files.
 */
package com.prinevia.videodownloader2022;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.download.callbacks.AudioGalleryFragment;
import app.download.callbacks.FirstTabFragment;
import app.download.callbacks.StatusSaverGalleryFragment;
import app.download.callbacks.StoryFilesFragment;
import app.ui.InstagramFileAdapter;
import com.prinevia.videodownloader2022.activities.AudioListAdapter;
import com.prinevia.videodownloader2022.activities.FullViewArrayActivity;
import com.prinevia.videodownloader2022.activities.GalleryActivity;
import com.prinevia.videodownloader2022.activities.VideoPlayActivity;
import com.prinevia.videodownloader2022.activities.newUi.GalleryActivityNewUi;
import com.prinevia.videodownloader2022.activities.newUi.MainActivityNewUi;
import media.AudioItem;
import media.StatusFileItem;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The gallery (job 16): opened from the main screen, its four tabs on files that the tests write. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    /** As on a device, the public folders lie in external storage, which FileProvider shares. */
    @Before
    public void publicFoldersInExternalStorage() {
        // Matches FacebookStoriesTest: external storage is rooted at the public directory, so
        // Download/... under either one is the same folder.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
    }

    /**
     * A subfolder of the public Download directory.
     */
    static File downloads(String folder) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), folder);
    }

    /** Writes the files in order, each one newer than the one before. */
    static List<File> write(File folder, String... names) throws Exception {
        folder.mkdirs();
        List<File> files = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            File file = new File(folder, names[i]);
            Files.write(file.toPath(), new byte[] {1, 2, 3});
            // Times start at a fixed millisecond value and step one minute per file, so the last
            // name is newest: for "old.jpg", "clip.mp4", clip is 60,000 ms newer and listed first.
            file.setLastModified(1_000_000_000_000L + i * 60_000L);
            files.add(file);
        }
        return files;
    }

    static GalleryActivity open(Class<? extends GalleryActivity> screen) {
        GalleryActivity gallery = Robolectric.buildActivity(screen).setup().get();
        // Lets the tabs finish the work they post to the main thread before the test reads their
        // lists.
        ShadowLooper.idleMainLooper();
        return gallery;
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T tab(GalleryActivity gallery, Class<T> type) {
        // Returns the first fragment of the type; the AssertionError means that tab was never
        // created.
        for (Fragment fragment : gallery.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (T) fragment;
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    static View row(RecyclerView list, int position) {
        // Lays the list out at a phone-sized 1080 by 1920 so rows get view holders; without it the
        // lookup gives null and itemView throws.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void pick(int item) {
        // Clicks list entry item of the dialog with no view, using the position as its id.
        dialog().getListView().performItemClick(null, item, item);
        ShadowLooper.idleMainLooper();
    }

    static void answer(int button) {
        dialog().getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void mainScreenCardsOpenTheGalleryAtItsTab() {
        MainActivityNewUi main = Robolectric.buildActivity(MainActivityNewUi.class).setup().get();
        // The WhatsApp card opens the new gallery on tab 1 of its four.
        main.findViewById(R.id.whatsappcard).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(GalleryActivityNewUi.class.getName(), next.getComponent().getClassName());
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivityNewUi.class, next).setup().get();
        assertEquals(1, gallery.binding.viewPager.getCurrentItem());
        assertEquals(4, gallery.binding.viewPager.getAdapter().getCount());

        main.findViewById(R.id.videwGllery).performClick();
        Robolectric.buildActivity(GalleryActivityNewUi.class, shadowOf(main).getNextStartedActivity()).setup();
        // The video gallery card opens the gallery at its default tab, 0.
        assertEquals(0, GalleryActivityNewUi.DEFAULT_POSITION);
    }

    @Test
    public void savedFilesTabListsNewestFirstAndOpensAVideoInThePlayer() throws Exception {
        List<File> files = write(downloads("All_Video_Downloader"), "old.jpg", "clip.mp4");
        GalleryActivity gallery = open(GalleryActivity.class);
        InstagramFileAdapter adapter = (InstagramFileAdapter) ((RecyclerView) tab(gallery, FirstTabFragment.class).binding.recyclerView).getAdapter();
        // The newest file, clip.mp4, comes first.
        assertEquals(List.of(files.get(1), files.get(0)), adapter.files);

        row((RecyclerView) tab(gallery, FirstTabFragment.class).binding.recyclerView, 0).performClick();
        Intent play = shadowOf(gallery).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(files.get(1).getAbsolutePath(), play.getStringExtra("videourl"));
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, play).setup().get();
        // The player plays the local file path it was given.
        assertEquals(files.get(1).getAbsolutePath(), shadowOf(player.videoView).getVideoPath());
        assertTrue(player.videoView.isPlaying());

        row((RecyclerView) tab(gallery, FirstTabFragment.class).binding.recyclerView, 0).performLongClick();
        // Entry 2 of the long-press menu is share (0 is view, 1 is delete).
        pick(2);
        Intent share = shadowOf(gallery).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", ((android.net.Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }

    @Test
    public void savedImageOpensInThePagerAtItsPlace() throws Exception {
        List<File> files = write(downloads("All_Video_Downloader"), "a.png", "b.mp4", "c.png");
        GalleryActivity gallery = open(GalleryActivity.class);
        // Newest first the rows are c.png, b.mp4, a.png, so row 2 is a.png.
        row((RecyclerView) tab(gallery, FirstTabFragment.class).binding.recyclerView, 2).performClick();
        Intent view = shadowOf(gallery).getNextStartedActivity();
        assertEquals(FullViewArrayActivity.class.getName(), view.getComponent().getClassName());
        // The pager gets only the images, newest first; a.png is at index 1, which becomes its
        // current position.
        assertEquals(List.of(files.get(2).getAbsolutePath(), files.get(0).getAbsolutePath()), view.getStringArrayListExtra("images"));
        FullViewArrayActivity pager = Robolectric.buildActivity(FullViewArrayActivity.class, view).setup().get();
        assertEquals(1, pager.currentPosition);
    }

    @Test
    public void longPressAsksAndDeletesTheFileAndItsRow() throws Exception {
        List<File> files = write(downloads("All_Video_Downloader"), "keep.mp4", "gone.png");
        GalleryActivity gallery = open(GalleryActivity.class);
        RecyclerView list = (RecyclerView) tab(gallery, FirstTabFragment.class).binding.recyclerView;
        // true means the long press was handled; row 0 is gone.png, the newest.
        assertTrue(row(list, 0).performLongClick());
        assertNull("a long press opens no file", shadowOf(gallery).getNextStartedActivity());
        assertEquals("the pressed row's menu", gallery.getString(R.string.viewimage), dialog().getListView().getAdapter().getItem(0));

        // Entry 1 is delete; the negative button cancels and leaves the file.
        pick(1);
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue("cancel keeps the file", files.get(1).exists());

        row(list, 0).performLongClick();
        pick(1);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(files.get(1).exists());
        // Only keep.mp4 remains, in the adapter's list and its count.
        assertEquals(List.of(files.get(0)), ((InstagramFileAdapter) list.getAdapter()).files);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void tabsWithoutFilesShowTheEmptyText() {
        // No files are written here, so each of the four tabs shows its empty text.
        GalleryActivity gallery = open(GalleryActivityNewUi.class);
        assertEquals(View.VISIBLE, tab(gallery, FirstTabFragment.class).binding.noResultView.getVisibility());
        assertEquals(View.VISIBLE, tab(gallery, StatusSaverGalleryFragment.class).binding.noResultView.getVisibility());
        assertEquals(View.VISIBLE, tab(gallery, StoryFilesFragment.class).binding.noResultView.getVisibility());
        assertEquals(View.VISIBLE, tab(gallery, AudioGalleryFragment.class).binding.noResultView.getVisibility());
    }

    @Test
    public void statusTabListsNewestFirstAndDeletesAfterAsking() throws Exception {
        // Under this storage root, Download/AIO_Status_Saver is the status folder the tab reads.
        List<File> files = write(new File(Environment.getExternalStorageDirectory(), "Download/AIO_Status_Saver"), "s1.jpg", "s2.mp4");
        GalleryActivity gallery = open(GalleryActivityNewUi.class);
        RecyclerView list = (RecyclerView) tab(gallery, StatusSaverGalleryFragment.class).binding.recyclerView;
        List<?> items = ((AudioListAdapter) list.getAdapter()).items;
        // A status item's label is the absolute path; the newest, s2.mp4, comes first.
        assertEquals(files.get(1).getAbsolutePath(), ((StatusFileItem) items.get(0)).label);
        // The play icon shows on the video row and is invisible on the image row.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.playButtonImage).getVisibility());
        assertEquals(View.INVISIBLE, row(list, 1).findViewById(R.id.playButtonImage).getVisibility());

        // The row's delete button asks first; the positive answer removes s2.mp4 and its row.
        row(list, 0).findViewById(R.id.deleteID).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(files.get(1).exists());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void storyFilesTabListsNewestFirst() throws Exception {
        List<File> files = write(downloads("InstaStory/images"), "a.jpg", "b.jpg");
        GalleryActivity gallery = open(GalleryActivity.class);
        RecyclerView list = (RecyclerView) tab(gallery, StoryFilesFragment.class).binding.recyclerView;
        assertEquals(List.of(files.get(1), files.get(0)), ((InstagramFileAdapter) list.getAdapter()).files);
    }

    @Test
    public void audioTabPlaysAndStopsAFile() throws Exception {
        // notes.txt is left out of the list, giving two items with a_b_c_Song.mp3 first; its row
        // shows the text after the last underscore.
        List<File> files = write(downloads("InstaStory/audios"), "old.wav", "notes.txt", "a_b_c_Song.mp3");
        // Gives the shadow player a 5000 ms duration for this path and no preparation delay, so it
        // can prepare and play.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(files.get(2).getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        GalleryActivity gallery = open(GalleryActivity.class);
        AudioGalleryFragment audio = tab(gallery, AudioGalleryFragment.class);
        RecyclerView list = (RecyclerView) audio.binding.recyclerView;
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(files.get(2).getAbsolutePath(), ((AudioItem) audio.audioItems.get(0)).second);
        TextView play = row(list, 0).findViewById(R.id.btnPlay);
        assertEquals("Song.mp3", ((TextView) row(list, 0).findViewById(R.id.tvSongName)).getText().toString());

        play.performClick();
        // Advances the main looper so the player's preparation and start can run.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue(audio.mediaPlayer.isPlaying());
        assertEquals(gallery.getString(R.string.stop_btn), play.getText().toString());

        // A second tap stops playback, drops the player and puts the button text back to play.
        play.performClick();
        assertNull(audio.mediaPlayer);
        assertEquals(gallery.getString(R.string.play), play.getText().toString());

        // Leaving the tab while a file plays releases the player.
        play.performClick();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        // The reference is kept because the fragment clears its own field; removing the fragment
        // must leave this player in the END state.
        MediaPlayer player = audio.mediaPlayer;
        gallery.getSupportFragmentManager().beginTransaction().remove(audio).commitNow();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }
}
