/*
 * Builds a fixed table that tells EventBus which methods of each listed activity or fragment
 * receive which posted event types, so those classes need not be scanned by reflection. The static
 * block runs once when the class loads and calls putIndex for each subscriber class, storing a
 * SimpleSubscriberInfo keyed by that class. EventBus then calls getSubscriberInfo with the class
 * of an object being registered and gets that entry or null. Every method listed is delivered on
 * ThreadMode.MAIN, so handlers run on the Android main thread.
 */
package org.velmetia.test;

import com.lorvavel.jointoffice.module.base.beam.MEventIndex;
import com.lorvavel.jointoffice.module.base.select.ContactsMainActivity;
import com.lorvavel.jointoffice.module.base.select.SelectColleagueOrganizeActivity;
import com.lorvavel.jointoffice.module.base.select.SelectDepartmentOrganizeActivity;
import com.lorvavel.jointoffice.module.base.select.bean.SelectData;
import com.lorvavel.jointoffice.module.chat.activity.ConversationMyActivity;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsDepartmentMessagActivity;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsDialogMessageActivity;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsEditdataActivity;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsOrganizeActivity;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsPendingActivity;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsPersonalMessageActivity;
import com.lorvavel.jointoffice.module.index.ContactsFragment;
import com.lorvavel.jointoffice.module.index.MainActivity;
import com.lorvavel.jointoffice.module.index.TaskFragment;
import com.lorvavel.jointoffice.module.message.fragment.MessageTaskFragment;
import com.lorvavel.jointoffice.module.message.fragment.MyGuanZhuFragment;
import com.lorvavel.jointoffice.module.message.fragment.RiChengTiXingFragment;
import com.lorvavel.jointoffice.module.message.fragment.RiZhiTiXingFragment;
import com.lorvavel.jointoffice.module.message.fragment.ZhiLingTiXingFragment;
import com.lorvavel.jointoffice.module.message.vp.MessageApprovalActivity;
import com.lorvavel.jointoffice.module.work.fragment.WorkTabFragment;
import com.lorvavel.jointoffice.module.work.vp.WorkApprovalDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkCommonApplyActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkLeaveApprovalActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkLogDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkNoticeDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkOrderDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkOvertimeApprovalActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkScheduleDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkSearchActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkShareDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkTaskDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkTravelApplyActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkTravelApprovalActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * Each SubscriberMethodInfo names a handler by string and pairs it with its event parameter type.
 * Renaming a handler or changing its parameter type in a subscriber class without editing the
 * matching entry here leaves the entry naming a method that does not exist.
 */
public class Event implements SubscriberInfoIndex{
    /**
     * Keyed by exact subscriber Class, so a subclass of a listed class gets no entry from this
     * map. It is written only from the static block and only read afterwards.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX= new HashMap<Class<?>, SubscriberInfo>();
    
    static {
        // The true argument lets EventBus go on to the subscriber's superclasses after this entry.
        // The two methods here take different event types, so a posted MessageStringUpdateEvent
        // reaches only the first.
        putIndex(new SimpleSubscriberInfo(ConversationMyActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("MessageStringUpdateEvent",MEventIndex.MessageStringUpdateEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("CloseActivityMessage",MEventIndex.CloseActivityMessage.class, ThreadMode.MAIN),
        }));

        // This fragment, RiZhiTiXingFragment and several classes below share the same delete and
        // replace pair, so one posted WorkMessageDeleteEvent reaches each of them that is
        // registered at that moment.
        putIndex(new SimpleSubscriberInfo(MessageTaskFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("WorkMessageDeleteEvent",MEventIndex.WorkMessageDeleteEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("WorkMessageReplaceEvent",MEventIndex.WorkMessageReplaceEvent.class, ThreadMode.MAIN),
        }));
        
        putIndex(new SimpleSubscriberInfo(RiZhiTiXingFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("WorkMessageDeleteEvent",MEventIndex.WorkMessageDeleteEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("WorkMessageReplaceEvent",MEventIndex.WorkMessageReplaceEvent.class, ThreadMode.MAIN),
        }));


        // The event type here is SelectData.selectBean rather than an MEventIndex class; the same
        // name and type recur for SelectColleagueOrganizeActivity, ContactsOrganizeActivity and
        // ContactsMainActivity.
        putIndex(new SimpleSubscriberInfo(SelectDepartmentOrganizeActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("MessageEventBus",SelectData.selectBean.class, ThreadMode.MAIN),
        }));

        // The only entry whose handler takes WorkMessageAddEvent itself, next to delete and
        // replace.
        putIndex(new SimpleSubscriberInfo(WorkTabFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("WorkMessageAddEvent",MEventIndex.WorkMessageAddEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("WorkMessageDeleteEvent",MEventIndex.WorkMessageDeleteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("WorkMessageReplaceEvent",MEventIndex.WorkMessageReplaceEvent.class, ThreadMode.MAIN),
        }));

        // This entry indexes only a WorkMessageDeleteEvent handler, so no WorkMessageReplaceEvent
        // handler is listed for this class.
        putIndex(new SimpleSubscriberInfo(WorkApprovalDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("WorkMessageDeleteEvent",MEventIndex.WorkMessageDeleteEvent.class, ThreadMode.MAIN),
        }));

        // The handler is named WorkMessageAddEvent but paired with MessageStringUpdateEvent, so it
        // fires on MessageStringUpdateEvent posts, not on WorkMessageAddEvent.
        putIndex(new SimpleSubscriberInfo(ContactsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("WorkMessageAddEvent",MEventIndex.MessageStringUpdateEvent.class, ThreadMode.MAIN),
        }));

        // CloseLaseActivityEvent also goes to the leave, overtime, travel-apply and common-apply
        // activities, so one post reaches every one of them that is registered.
        putIndex(new SimpleSubscriberInfo(WorkTravelApprovalActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("CloseLaseActivityEvent",MEventIndex.CloseLaseActivityEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(WorkOrderDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("WorkMessageDeleteEvent",MEventIndex.WorkMessageDeleteEvent.class, ThreadMode.MAIN),
        }));

        // CloseActivityMessage is shared with ConversationMyActivity and
        // ContactsDialogMessageActivity.
        putIndex(new SimpleSubscriberInfo(ContactsEditdataActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("CloseActivityMessage",MEventIndex.CloseActivityMessage.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(ContactsPendingActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("WorkMessageDeleteEvent",MEventIndex.WorkMessageDeleteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("WorkMessageReplaceEvent",MEventIndex.WorkMessageReplaceEvent.class, ThreadMode.MAIN),
        }));
        
        // Both entries use the method name MessageEventBus and are told apart by parameter type: a
        // posted String selects the first overload and a posted SelectData.selectBean the second.
        putIndex(new SimpleSubscriberInfo(ContactsMainActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("MessageEventBus",String.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("MessageEventBus",SelectData.selectBean.class, ThreadMode.MAIN),
        }));
        
        
        putIndex(new SimpleSubscriberInfo(ContactsPersonalMessageActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("WorkMessageDeleteEvent",MEventIndex.WorkMessageDeleteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("WorkMessageReplaceEvent",MEventIndex.WorkMessageReplaceEvent.class, ThreadMode.MAIN),
        }));

        // Same pairing as ContactsFragment: the method named WorkMessageAddEvent receives
        // MessageStringUpdateEvent posts.
        putIndex(new SimpleSubscriberInfo(TaskFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("WorkMessageAddEvent",MEventIndex.MessageStringUpdateEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(SelectColleagueOrganizeActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("MessageEventBus",SelectData.selectBean.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(MessageApprovalActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("WorkMessageDeleteEvent",MEventIndex.WorkMessageDeleteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("WorkMessageReplaceEvent",MEventIndex.WorkMessageReplaceEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(RiChengTiXingFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("WorkMessageDeleteEvent",MEventIndex.WorkMessageDeleteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("WorkMessageReplaceEvent",MEventIndex.WorkMessageReplaceEvent.class, ThreadMode.MAIN),
        }));
        putIndex(new SimpleSubscriberInfo(WorkNoticeDetailActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("WorkMessageDeleteEvent",MEventIndex.WorkMessageDeleteEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(ContactsDepartmentMessagActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("WorkMessageDeleteEvent",MEventIndex.WorkMessageDeleteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("WorkMessageReplaceEvent",MEventIndex.WorkMessageReplaceEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(ZhiLingTiXingFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("WorkMessageDeleteEvent",MEventIndex.WorkMessageDeleteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("WorkMessageReplaceEvent",MEventIndex.WorkMessageReplaceEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(WorkLogDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("WorkMessageDeleteEvent",MEventIndex.WorkMessageDeleteEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(WorkLeaveApprovalActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("CloseLaseActivityEvent",MEventIndex.CloseLaseActivityEvent.class, ThreadMode.MAIN),
        }));

        // The only entry that indexes MessageGroupInfoUpdateEvent.
        putIndex(new SimpleSubscriberInfo(ContactsDialogMessageActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("CloseActivityMessage",MEventIndex.CloseActivityMessage.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("MessageGroupInfoUpdateEvent",MEventIndex.MessageGroupInfoUpdateEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(WorkOvertimeApprovalActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("CloseLaseActivityEvent",MEventIndex.CloseLaseActivityEvent.class, ThreadMode.MAIN),
        }));
        
        putIndex(new SimpleSubscriberInfo(ContactsOrganizeActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("MessageEventBus",SelectData.selectBean.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(WorkSearchActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("WorkMessageDeleteEvent",MEventIndex.WorkMessageDeleteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("WorkMessageReplaceEvent",MEventIndex.WorkMessageReplaceEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(WorkShareDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("WorkMessageDeleteEvent",MEventIndex.WorkMessageDeleteEvent.class, ThreadMode.MAIN),
        }));

        // MainActivity's WorkMessageAddEvent handler takes WorkMessageNotificationEvent, and
        // MainStringExitApp is indexed only here.
        putIndex(new SimpleSubscriberInfo(MainActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("WorkMessageAddEvent",MEventIndex.WorkMessageNotificationEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("MainStringExitApp",MEventIndex.MainStringExitApp.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(WorkTaskDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("WorkMessageDeleteEvent",MEventIndex.WorkMessageDeleteEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(MyGuanZhuFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("WorkMessageDeleteEvent",MEventIndex.WorkMessageDeleteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("WorkMessageReplaceEvent",MEventIndex.WorkMessageReplaceEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(WorkTravelApplyActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("CloseLaseActivityEvent",MEventIndex.CloseLaseActivityEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(WorkCommonApplyActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("CloseLaseActivityEvent",MEventIndex.CloseLaseActivityEvent.class, ThreadMode.MAIN),
        }));

        // A new subscriber class needs its own putIndex call in this block, with method names and
        // parameter types that match its handlers exactly.
        putIndex(new SimpleSubscriberInfo(WorkScheduleDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("WorkMessageDeleteEvent",MEventIndex.WorkMessageDeleteEvent.class, ThreadMode.MAIN),
        }));
    }

    /**
     * Uses the info's own subscriber class as the key, so a second call for the same class would
     * replace the earlier entry; each class is put once in the block above.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Exact-class lookup that returns the stored entry. Any class not put above, including a
        // subclass of a listed one, gets null, which tells EventBus this index has no entry for
        // it.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
