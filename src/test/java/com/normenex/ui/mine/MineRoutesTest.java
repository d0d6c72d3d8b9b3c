package com.normenex.ui.mine;

import com.normenex.R;
import com.normenex.ui.mine.dreamcard.DreamCardActivity;

import org.junit.Test;

/** The 我的 tab's entries: coded ones need a signed-in user, the others open straight away. */
public class MineRoutesTest extends MineJobTestBase {

    @Test
    public void aCodedEntryAsksForLoginFirst() {
        fromMineRow(R.id.mine_main_dreamcard_ll, LoginActivity.class);
        signIn(PHONE, PASSWORD);
        fromMineRow(R.id.mine_main_dreamcard_ll, DreamCardActivity.class);
    }

    @Test
    public void thePropertyEntryOpensThePropertyScreen() {
        open(MinePropertyActivity.class, fromMineRow(R.id.mine_main_wy_ll, MinePropertyActivity.class));
    }
}
