package com.dorvoto.ticktown.ui.activity.mine;

import com.dorvoto.ticktown.beans.LoginBean;
import com.dorvoto.ticktown.common.SpUtil;
import com.google.gson.Gson;

import org.robolectric.RuntimeEnvironment;

import stubs.server.Backend;
import stubs.server.Town;

/** The state after a login: the stored UserId and the cached user info of the backend's client. */
public final class LoggedIn {

    private LoggedIn() {
    }

    /**
     * Must run after Backend.reset, as the user info is parsed from the client's backend record.
     * UserId and the cached info then name the same client.
     */
    public static void as(String clientId) {
        SpUtil sp = SpUtil.getInstance(RuntimeEnvironment.getApplication());
        sp.saveSpString("UserId", clientId);
        sp.setUserInfo(new Gson().fromJson(Town.view(Backend.state().find("clients", "id", clientId)), LoginBean.DataBean.class));
    }

    /**
     * Reads the cached info back, so tests can check that an edit reached the cache.
     */
    public static LoginBean.DataBean user() {
        return SpUtil.getInstance(RuntimeEnvironment.getApplication()).getUserInfo();
    }
}
