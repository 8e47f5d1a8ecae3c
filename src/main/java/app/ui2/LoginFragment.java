package app.ui2;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinevia.videodownloader2022.R;
import com.prinevia.videodownloader2022.activities.InstagramBulkDownloaderSearch;
import com.prinevia.videodownloader2022.api.InstagramApi;
import com.prinevia.videodownloader2022.models.bulkdownloader.UserUser;

import java.util.ArrayList;

import app.helper.ToastHelper;
import app.ui.FollowerAdapter;
import app.util.WebViewHolder;
import model.ApiResponse;
import session.LoginSession;

/**
 * The followers screen's first page: the accounts that the signed-in user follows, a page at a
 * time from Instagram's app API with the saved session, the floating button asking for the next
 * page. Without a saved session it shows only the button that opens the sign-in screen.
 */
public class LoginFragment extends Fragment {
    /** The page's tab number, read by its click listeners. */
    public static int mode;
    public WebViewHolder binding;
    public Dialog progressDialog;
    /** Emptied when a reply cannot be read. */
    public String resultText = "";
    public final ArrayList<UserUser> users = new ArrayList<>();
    /** Where the next page starts; null when there is none. */
    public String nextMaxId;
    public LoginSession session;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = WebViewHolder.inflateFollowersLayout(inflater, container);
        ((View) binding.url).setOnClickListener(click(0));
        ((View) binding.userAgent).setOnClickListener(click(1));
        RecyclerView list = (RecyclerView) binding.listener;
        list.setLayoutManager(new LinearLayoutManager(requireActivity()));
        list.setAdapter(new FollowerAdapter(requireActivity(), users));
        return (View) binding.rootView;
    }

    /** On return from the sign-in screen, a new session's list loads from its first page. */
    @Override
    public void onResume() {
        super.onResume();
        LoginSession saved = InstagramBulkDownloaderSearch.savedSession(requireActivity());
        // Reloads only when a session appeared, went away or changed its id. An unchanged session
        // keeps its list and paging position across resumes.
        if (saved == null || session == null || !saved.sessionId.equals(session.sessionId)) {
            session = saved;
            users.clear();
            // Reset together with the list, so the next request starts at the first page.
            nextMaxId = null;
            ((RecyclerView) binding.listener).getAdapter().notifyDataSetChanged();
            ((View) binding.userAgent).setVisibility(saved == null ? View.VISIBLE : View.GONE);
            ((View) binding.url).setVisibility(View.GONE);
            // Without a session nothing is requested, and only the sign-in button shows.
            if (saved != null) {
                handleFabClick();
            }
        }
    }

    /** Asks for the next page of the list. */
    public void handleFabClick() {
        progressDialog = ProgressDialog.show(requireActivity(), null, getString(R.string.loading_list));
        // For user 42 with next id "abc" this gives "friendships/42/following/?max_id=abc". The
        // first page ends at the slash.
        String page = "friendships/" + session.userId + "/" + list() + "/" + (nextMaxId == null ? "" : "?max_id=" + nextMaxId);
        // The kind tells ResponseCallback which page asked: 1 for followers, 0 for following.
        InstagramApi.create().getPostData(InstagramApi.apiUrl(page), session.cookie(), ToastHelper.userAgents[0])
                .enqueue(new ResponseCallback(this, this instanceof FeedFragment ? 1 : 0));
    }

    /** Adds a reply's users to the list; the floating button shows while a next page remains. */
    public void showUsers(ApiResponse reply) {
        // Pages are appended. The list is cleared only when onResume sees a session change.
        users.addAll(reply.users);
        // A null next id ends paging and hides the floating button.
        nextMaxId = reply.next_max_id;
        ((RecyclerView) binding.listener).getAdapter().notifyDataSetChanged();
        ((View) binding.url).setVisibility(nextMaxId == null ? View.GONE : View.VISIBLE);
    }

    /** The list that the page shows: "following". */
    public String list() {
        return "following";
    }

    /** The page's listener of a button: 0 the floating button, 1 the sign-in button. */
    public View.OnClickListener click(int variant) {
        return new SecondFragmentClickListener(this, variant);
    }
}
