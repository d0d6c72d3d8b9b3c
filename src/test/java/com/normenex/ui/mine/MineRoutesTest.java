/*
 * Checks where three rows of the mine tab lead, each reached through fromMineRow. The coded row
 * opens login while no one is signed in and its own screen after signIn. The property row opens
 * its screen directly. The service row opens a chat, where the test finds the input and the send
 * button by walking the view tree, then waits for the typed message to appear.
 */
package com.normenex.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;
import com.normenex.R;
import com.normenex.ui.mine.dreamcard.DreamCardActivity;

import org.junit.Test;

/** The 我的 tab's entries: coded ones need a signed-in user, the others open straight away. */
public class MineRoutesTest extends MineJobTestBase {

    @Test
    public void aCodedEntryAsksForLoginFirst() {
        // With no one signed in, this row starts LoginActivity instead of its own screen.
        fromMineRow(R.id.mine_main_dreamcard_ll, LoginActivity.class);
        signIn(PHONE, PASSWORD);
        fromMineRow(R.id.mine_main_dreamcard_ll, DreamCardActivity.class);
    }

    @Test
    public void thePropertyEntryOpensThePropertyScreen() {
        open(MinePropertyActivity.class, fromMineRow(R.id.mine_main_wy_ll, MinePropertyActivity.class));
    }

    @Test
    public void theServiceEntryOpensTheConversationWhereATypedMessageShows() {
        MQConversationActivity chat = open(MQConversationActivity.class, fromMineRow(R.id.mine_main_service_ll, MQConversationActivity.class));
        View root = chat.getWindow().getDecorView();
        walk(root, v -> {
            if (v instanceof EditText) {
                ((EditText) v).setText("门禁卡丢了怎么补办");
            }
        });
        walk(root, v -> {
            // The send button is found by its type and its label text.
            if (v instanceof Button && "发送".contentEquals(((Button) v).getText())) {
                click(v);
            }
        });
        // A one-element array lets the lambda set the flag. The |= keeps it true once any view has
        // matched.
        boolean[] shown = {false};
        waitFor("the message in the conversation", () -> {
            // EditText is excluded because it is also a TextView and may still hold the typed
            // text.
            walk(root, v -> shown[0] |= v instanceof TextView && !(v instanceof EditText) && "门禁卡丢了怎么补办".contentEquals(((TextView) v).getText()));
            return shown[0];
        });
    }
}
