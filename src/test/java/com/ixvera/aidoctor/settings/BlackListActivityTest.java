/*
 * Checks the block list against the TestServer data, where the logged-in user starts with three
 * blocked users. A search narrows the adapter to one match, deleting that match empties the
 * result, and an empty search reloads the rest.
 */
package com.ixvera.aidoctor.settings;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.aidoctor.TestServer;
import com.ixvera.aidoctor.settings.adapter.BlackListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BlackListActivityTest {

    @Test
    public void searchAndRemoveABlockedUser() {
        TestServer.get();
        TestServer.login("user");
        BlackListActivity activity = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_content);
        BlackListAdapter adapter = (BlackListAdapter) list.getAdapter();
        TestServer.waitFor(() -> adapter.getData().size() == 3);

        EditText search = activity.findViewById(R.id.ed_black_search);
        search.setText("广告");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits for the row view as well as the data, because the delete button is looked up on
        // the first child.
        TestServer.waitFor(() -> adapter.getData().size() == 1 && list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.tv_black_delete).performClick();
        TestServer.waitFor(() -> adapter.getData().isEmpty());

        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Two of the first three are left after the delete, which shows it reached the server and
        // not just the filtered list.
        TestServer.waitFor(() -> adapter.getData().size() == 2);
    }
}
