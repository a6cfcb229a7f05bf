package com.lorvavel.jointoffice.module.work;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.base.select.bean.SelectData;
import com.lorvavel.jointoffice.module.work.adapter.WorkAllAdapter;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import officeserver.Store;
import officeserver.WorkApiHandler;

/** Work items put straight into the server stand-in's store, and the feed's rows as the app shows them. */
final class WorkData {
    private WorkData() {
    }

    /** An item of the type by the sender, seen also by the parties; fields are name/value pairs. */
    static JsonObject item(String type, String sender, String[] parties, String... fields) {
        JsonObject item = new JsonObject();
        item.addProperty("id", Store.get().newId());
        item.addProperty("typeNum", type);
        item.addProperty("memberId", sender);
        item.addProperty("createDate", WorkApiHandler.now());
        item.addProperty("grade", "0");
        for (String list : new String[]{"_zan", "_focus", "_collect", "_parties", "exeCommentList", "annex", "appendPicture"}) {
            item.add(list, new JsonArray());
        }
        for (String party : parties) {
            item.getAsJsonArray("_parties").add(party);
        }
        for (int i = 0; i + 1 < fields.length; i += 2) {
            item.addProperty(fields[i], fields[i + 1]);
        }
        WorkApiHandler.save(item);
        return item;
    }

    /** The newest showing dialog that holds the view, or null. */
    static Dialog dialogWith(int viewId) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(viewId) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** Colleagues as the contact picker hands them back ("selectData"). */
    static Intent picked(String... idAndName) {
        SelectData data = new SelectData();
        List<SelectData.selectBean> list = new ArrayList<>();
        for (int i = 0; i + 1 < idAndName.length; i += 2) {
            list.add(new SelectData.selectBean("add", idAndName[i], "", idAndName[i + 1], "", "1", "@" + idAndName[i + 1] + " ", ""));
        }
        data.setSelectList(list);
        data.setColleague(list.size());
        return new Intent().putExtra("selectData", data);
    }

    /** The work feed list of tab i of the Work page's pager. */
    static WorkAllAdapter feed(ViewPager pager, int tab) {
        Fragment fragment = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
        View root = fragment.getView();
        ListView list = ((PullToRefreshListView) root.findViewById(R.id.listView)).getRefreshableView();
        return (WorkAllAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }
}
