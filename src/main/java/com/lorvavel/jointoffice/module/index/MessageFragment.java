package com.lorvavel.jointoffice.module.index;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.base.beam.MEventIndex;
import com.lorvavel.jointoffice.module.conversation.adapter.ConversationAdapter;
import com.lorvavel.jointoffice.module.conversation.enity.ConversationBean;
import com.lorvavel.jointoffice.module.core.bean.PageUtil;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.message.model.DaggerMessageAPIModuleComponent;
import com.lorvavel.jointoffice.module.message.model.MessageAPI;
import com.lorvavel.jointoffice.module.rong.NewsRemind;
import com.lorvavel.jointoffice.utils.DateUtil;
import com.lorvavel.jointoffice.utils.WorkTypeStringsUtil;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.lorvavel.jointoffice.utils.sqlite.manage.ConversationManage;
import com.lorvavel.jointoffice.view.BaseFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import rx.Subscriber;

/**
 * 消息碎片：the reminder rows (uid "1" … "11", titled by WorkTypeStringsUtil.titles) and, after them,
 * the chats kept by the IM SDK, in its order, less those deleted on this device with no newer
 * message (ConversationManage). ConversationAdapter opens each row.
 */
public class MessageFragment extends BaseFragment {
    /** RongCloudEvent posts it when the IM connects, a message arrives, or a colleague's or group's name arrives. */
    public static final String MESSAGE_FRAGMENT_REFRESH_TAG = "joint_office_message_fragment_refresh_tag";

    @Inject
    MessageAPI messageAPI;

    private final List<ConversationBean> conversationList = new ArrayList<>();
    /** The reminder counts the server last sent after a push, each with its reminder row's uid. */
    private List<NewsRemind> newsRemindList = new ArrayList<>();
    private ConversationAdapter conversationAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void initView(View view) {
        DaggerMessageAPIModuleComponent.builder().build().inject(this);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.fragment_message_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        conversationAdapter = new ConversationAdapter(mContext, conversationList, this);
        recyclerView.setAdapter(conversationAdapter);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageStringUpdateEvent(MEventIndex.MessageStringUpdateEvent event) {
        if (MESSAGE_FRAGMENT_REFRESH_TAG.equals(event.stringTag)) {
            init();
        }
    }

    /** The list loads in onResume, each time the tab host comes back (from a chat, a list, the launcher), and on RongCloudEvent's news. */
    @Override
    public void loadData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        init();
    }

    /**
     * Rebuilds the list: the reminder rows, then the chats from the IM SDK.
     */
    public void init() {
        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                showConversations(conversations);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                showConversations(null);
            }
        });
    }

    private void showConversations(List<Conversation> conversations) {
        conversationList.clear();
        for (int i = 0; i < WorkTypeStringsUtil.titles.length; i++) {
            ConversationBean bean = new ConversationBean();
            bean.setUid(String.valueOf(i + 1));
            bean.setName(WorkTypeStringsUtil.titles[i]);
            for (NewsRemind newsRemind : newsRemindList) {
                if (bean.getUid().equals(newsRemind.getUid())) {
                    bean.setUnReadNum(newsRemind.getNum());
                }
            }
            conversationList.add(bean);
        }
        if (conversations != null) {
            ConversationManage manage = ConversationManage.getManage(MyApplication.getInstance().getSQLHelper());
            for (Conversation conversation : conversations) {
                if (manage.isDelete(conversation.getTargetId(), conversation.getSentTime())) {
                    continue;
                }
                ConversationBean bean = new ConversationBean();
                bean.setUid(conversation.getTargetId());
                bean.setMultiId(conversation.getTargetId());
                bean.setName(conversation.getConversationTitle());
                bean.setAvatar(conversation.getPortraitUrl());
                bean.setType(conversation.getConversationType() == Conversation.ConversationType.PRIVATE ? "friend" : "group");
                MessageContent latest = conversation.getLatestMessage();
                if (latest != null) {
                    bean.setContentType(latest.getObjectName());
                    bean.setContent(latest instanceof TextMessage ? ((TextMessage) latest).getContent() : "");
                }
                bean.setTime(DateUtil.date2Str(new Date(conversation.getSentTime()), "yyyy-MM-dd HH:mm:ss"));
                bean.setUnReadNum(conversation.getUnreadMessageCount());
                conversationList.add(bean);
            }
        }
        conversationAdapter.notifyDataSetChanged();
    }

    /**
     * A push arrived: asks the server for the reminder counts, then rebuilds the list.
     */
    public void requestRemindService() {
        if (messageAPI == null) {
            return;
        }
        messageAPI.getNewsRemindNumList()
                .compose(new SchedulerTransform<>())
                .unsafeSubscribe(new Subscriber<PageUtil<NewsRemind>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionSave.ExceptionAPI(mContext, e);
                    }

                    @Override
                    public void onNext(PageUtil<NewsRemind> newsRemindPageUtil) {
                        if (newsRemindPageUtil.getContentlist() != null) {
                            newsRemindList = newsRemindPageUtil.getContentlist();
                        }
                        init();
                    }
                });
    }
}
