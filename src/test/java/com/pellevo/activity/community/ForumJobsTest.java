/*
 * Robolectric tests for the community forum: reading a board's posts and replies, replying to a
 * post and to a reply, adding a post with a photo, and refusing a post with a title only. `boards`
 * fetches the board list through `CommunityListManager`, as the community tab does, and opens the
 * boards screen with it. `board` then taps a board's tile and waits for its posts. Each test logs
 * in by ID card and checks both the screens and the records in `server.store`.
 */
package com.pellevo.activity.community;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.common.constants.ClientInfo;
import com.common.net.able.DataManagerCallBack;
import com.pellevo.activity.welcome.ImageActivity;
import com.pellevo.appNet.manage.CommunityListManager;
import com.pellevo.appNet.parameters.in.HosBbsForum;
import com.pellevo.appNet.source.community.CommunityListData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import cn.mellezo.ddyshz.cunt.R;
import standin.JobsTest;
import standin.Wait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Ui.picture;
import static standin.Ui.follow;
import static standin.Ui.logIn;
import static standin.Ui.open;
import static standin.Ui.shows;
import static standin.Ui.toastIs;
import static standin.Ui.type;

/** The earlier community forum, started as its host starts it: boards, posts, replies, a new post. */
@RunWith(RobolectricTestRunner.class)
public class ForumJobsTest extends JobsTest {

    /** The boards as the earlier community tab asks for them (its device's host id) and opens them. */
    private static CommunityPlateActiivty boards() {
        // A one-element array, so the callback lambda can hand the reply back to this method.
        final CommunityListData[] got = new CommunityListData[1];
        DataManagerCallBack back = (what, arg1, arg2, obj, tip) -> got[0] = (CommunityListData) obj;
        CommunityListManager manager = new CommunityListManager(back);
        // Asks for the boards of the host id the device reports for this application.
        manager.setData(ClientInfo.getInstance().getHostId(RuntimeEnvironment.getApplication()));
        manager.doRequest();
        // Waits until the callback has stored the reply.
        assertTrue(Wait.until(() -> got[0] != null));
        assertNotNull(back); // held until the reply came: the manager keeps its callback softly
        // Passes the boards as a list extra named "bean", the way the boards screen reads them.
        return open(CommunityPlateActiivty.class, new Intent(RuntimeEnvironment.getApplication(), CommunityPlateActiivty.class)
                .putExtra("bean", new ArrayList<>(got[0].list)));
    }

    private static CommunityActiivty board(String name) {
        CommunityPlateActiivty plate = boards();
        View screen = plate.getWindow().getDecorView();
        // The board's name must be on screen before its tile is looked for.
        assertTrue(shows(screen, name));
        tile(screen, name).performClick();
        CommunityActiivty board = follow(CommunityActiivty.class);
        ListView list = board.findViewById(R.id.list_lv);
        // More than 2 items means the posts have loaded in, not just the fixed rows.
        assertTrue(Wait.until(() -> list.getAdapter().getCount() > 2));
        return board;
    }

    private static View tile(View view, String name) {
        // A tile is a clickable view with an id from 0 to 99 that shows the name; views with no id
        // (-1) and resource ids fall outside that range.
        if (view.getId() >= 0 && view.getId() < 100 && view.isClickable() && shows(view, name)) {
            return view;
        }
        // Searches children depth first, and returns the first tile found.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = tile(((ViewGroup) view).getChildAt(i), name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void tapRow(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        // Clicks with the row view and the adapter's own item id, as a real tap would pass them.
        list.performItemClick(row, position, list.getAdapter().getItemId(position));
    }

    @Test
    public void readABoardsPostsAndRepliesAndReplyToAPostAndToAReply() {
        logIn(false, "330102199208081213", "123456");
        assertTrue(toastIs("登录成功"));
        CommunityActiivty board = board("慢病互助");
        View top = board.getWindow().getDecorView();
        assertTrue(shows(top, "版规：发帖请勿留个人电话"));
        ListView posts = board.findViewById(R.id.list_lv);
        // Position 1 holds the first post.
        assertTrue(shows(posts.getAdapter().getView(1, null, posts), "血压早上偏高怎么办"));

        tapRow(posts, 1);
        CommunityPostActiivty post = follow(CommunityPostActiivty.class);
        ListView replies = post.findViewById(R.id.list_lv);
        // Two items here are the post and its one reply.
        assertTrue(Wait.until(() -> replies.getAdapter().getCount() == 2));
        // The replier's name is shown masked, with the first character and an asterisk.
        assertTrue(shows(replies.getAdapter().getView(1, null, replies), "林*:"));
        type(post, R.id.reply_edittext, "我也是早上偏高");
        post.findViewById(R.id.reply_button).performClick();
        // The new reply makes a third item in the list.
        assertTrue(Wait.until(() -> replies.getAdapter().getCount() == 3));
        assertTrue(shows(replies.getAdapter().getView(2, null, replies), "孙*:"));
        // The reply must be saved under user 1018, the logged-in account.
        assertEquals("1018", server.store.find("bbsReplies", "replyContent", "我也是早上偏高").getString("userId"));

        tapRow(replies, 1);
        CommunityPostReplyActiivty answer = follow(CommunityPostReplyActiivty.class);
        type(answer, R.id.reply_edittext, "记录下来很有用");
        answer.findViewById(R.id.reply_button).performClick();
        assertTrue(Wait.until(() -> server.store.find("bbsReplies", "replyContent", "记录下来很有用") != null));
        JSONObject sent = server.store.find("bbsReplies", "replyContent", "记录下来很有用");
        // A reply to a reply carries the id of the reply it answers, here 1.
        assertEquals("1", sent.getString("replyReplyId"));
        assertEquals("1018", sent.getString("userId"));
    }

    @Test
    public void addAPostWithAPhotoThatShowsAtTheTopOfTheBoardAndOpensItsPhoto() throws IOException {
        logIn(false, "330102199208081213", "123456");
        assertTrue(toastIs("登录成功"));
        CommunityActiivty board = board("就医经验");
        board.findViewById(R.id.fabbutton).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the same screen without its board, which closes
        // The board asks for the add screen with a result, and this intent is the one it passed.
        Intent asked = shadowOf(board).getNextStartedActivityForResult().intent;
        // Built from the board's intent, so the add screen gets the board it should post to.
        ActivityController<CommunityAddPostActiivty> controller = Robolectric.buildActivity(CommunityAddPostActiivty.class, asked).setup();
        Wait.frame();
        CommunityAddPostActiivty add = controller.get();
        type(add, R.id.community_add_post_title_et, "夜间门诊挂号经验");
        type(add, R.id.community_add_post_content_et, "晚上七点后在自助机上可以直接挂号。");
        add.findViewById(R.id.load_image_iv).performClick();
        ViewGroup popup = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Clicks the second child of the popup, which starts the image picker for a result.
        popup.getChildAt(1).performClick();
        Intent picker = shadowOf(add).getNextStartedActivityForResult().intent;
        File photo = new File(picture("queue.png"));
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The hint view goes away once the picked image is taken in.
        assertTrue(Wait.until(() -> add.imageTv.getVisibility() == View.GONE));
        add.findViewById(R.id.bar_btn_tv).performClick();
        assertTrue(Wait.until(add::isFinishing));
        // Passes the add screen's result code and data back to the board, as the system would.
        shadowOf(board).receiveResult(asked, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());

        ListView posts = board.findViewById(R.id.list_lv);
        // The new post shows at position 1, at the top of the posts.
        assertTrue(shows(posts.getAdapter().getView(1, null, posts), "夜间门诊挂号经验"));
        JSONObject stored = server.store.find("bbsPosts", "postTitle", "夜间门诊挂号经验");
        assertEquals("1018", stored.getString("userId"));
        // The photo must be saved as an uploaded path containing "/files/".
        assertTrue(stored.getJSONArray("attaUrls").getString(0).contains("/files/"));

        tapRow(posts, 1);
        CommunityPostActiivty post = follow(CommunityPostActiivty.class);
        View photoView = post.findViewById(R.id.post_image_iv);
        // Waits for the post's photo to load before tapping it.
        assertTrue(Wait.until(() -> photoView.getVisibility() == View.VISIBLE));
        photoView.performClick();
        ImageActivity viewer = follow(ImageActivity.class);
        // The viewer must be given the same URL that was stored for the post.
        assertEquals(stored.getJSONArray("attaUrls").getString(0), viewer.getIntent().getStringExtra("url"));
    }

    @Test
    public void aPostWithATitleButNeitherTextNorPhotoIsRefused() {
        logIn(false, "330102199208081213", "123456");
        assertTrue(toastIs("登录成功"));
        // Builds the board by hand, so the add screen can be opened on its own without the boards
        // list.
        HosBbsForum forum = new HosBbsForum();
        forum.setForumId(2);
        forum.setHosId("101");
        CommunityAddPostActiivty add = open(CommunityAddPostActiivty.class,
                new Intent(RuntimeEnvironment.getApplication(), CommunityAddPostActiivty.class).putExtra("bean", forum));
        type(add, R.id.community_add_post_title_et, "只有标题");
        add.findViewById(R.id.bar_btn_tv).performClick();
        // A title with neither text nor a photo is refused with a toast asking for one of them.
        assertTrue(toastIs("请输入内容或添加图片"));
        Wait.settle();
        // After a refusal the screen stays open.
        assertFalse(add.isFinishing());
        // Nothing with this title is stored.
        assertEquals(null, server.store.find("bbsPosts", "postTitle", "只有标题"));
    }
}
