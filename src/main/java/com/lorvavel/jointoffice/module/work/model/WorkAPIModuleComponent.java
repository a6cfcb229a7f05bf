/*
 * Dagger component that takes the HTTP client, login, work and message API bindings from its four
 * modules and injects them into presenters of the work, message and contacts screens. A presenter
 * gets its dependencies only after the matching inject overload has been called on a built
 * component, so its injected fields stay unset until then. Dagger picks the overload from the
 * argument's static type. A presenter type with no overload here cannot be injected through this
 * component.
 */
package com.lorvavel.jointoffice.module.work.model;

import com.lorvavel.jointoffice.module.contacts.vp.ContactsPersonalMessageActivityPresent;
import com.lorvavel.jointoffice.module.core.model.OKHttpModule;
import com.lorvavel.jointoffice.module.login.model.LoginAPIModule;
import com.lorvavel.jointoffice.module.message.fragment.AtMyFragmentPresenter;
import com.lorvavel.jointoffice.module.message.fragment.MyGuanZhuFragmentPresenter;
import com.lorvavel.jointoffice.module.message.fragment.RiChengTiXingFragmentPresenter;
import com.lorvavel.jointoffice.module.message.fragment.RiZhiTiXingFragmentPresenter;
import com.lorvavel.jointoffice.module.message.fragment.ZhiLingTiXingFragmentPresenter;
import com.lorvavel.jointoffice.module.message.model.MessageAPIModule;
import com.lorvavel.jointoffice.module.message.vp.DaiPiFuShenPiActivityPresenter;
import com.lorvavel.jointoffice.module.message.vp.YiPiFuShenPiActivityPresenter;
import com.lorvavel.jointoffice.module.work.fragment.WorkTabFragmentPresenter;
import com.lorvavel.jointoffice.module.work.vp.MyScheduleActivityPresenter;
import com.lorvavel.jointoffice.module.work.vp.NewDayPlanActivityPresenter;
import com.lorvavel.jointoffice.module.work.vp.WorkApprovalActivityPresenter;
import com.lorvavel.jointoffice.module.work.vp.WorkApprovalDetailActivityPresenter;
import com.lorvavel.jointoffice.module.work.vp.WorkApprovalSignActivityPresenter;
import com.lorvavel.jointoffice.module.work.vp.WorkCommanApprovalActivityPresenter;
import com.lorvavel.jointoffice.module.work.vp.WorkCommonApplyTwoActivityPresenter;
import com.lorvavel.jointoffice.module.work.vp.WorkCommonApprovalActivityPresenter;
import com.lorvavel.jointoffice.module.work.vp.WorkOvertimeApprovalTwoActivityPresenter;
import com.lorvavel.jointoffice.module.work.vp.WorkLeaveApprovalTwoActivityPresenter;
import com.lorvavel.jointoffice.module.work.vp.WorkTravelApprovalTwoActivityPresenter;
import com.lorvavel.jointoffice.module.work.vp.WorkTravelApplyTwoActivityPresenter;
import com.lorvavel.jointoffice.module.work.vp.WorkLogDetailActivityPresenter;
import com.lorvavel.jointoffice.module.work.vp.WorkLogMoneyActivityActivityPresenter;
import com.lorvavel.jointoffice.module.work.vp.WorkMainPageActivityPresenter;
import com.lorvavel.jointoffice.module.work.vp.WorkNewNoticeActivityPresenter;
import com.lorvavel.jointoffice.module.work.vp.WorkNewOrderActivityPresenter;
import com.lorvavel.jointoffice.module.work.vp.WorkNewScheduleActivityPresenter;
import com.lorvavel.jointoffice.module.work.vp.WorkNewShareActivityPresenter;
import com.lorvavel.jointoffice.module.work.vp.WorkNoticeDetailActivityPresenter;
import com.lorvavel.jointoffice.module.work.vp.WorkOrderDetailActivityPresenter;
import com.lorvavel.jointoffice.module.work.vp.WorkScheduleDetailActivityPresenter;
import com.lorvavel.jointoffice.module.work.vp.WorkShareDetailActivityPresenter;
import com.lorvavel.jointoffice.module.work.vp.WorkTaskDetailActivityPresenter;
import com.lorvavel.jointoffice.module.work.vp.WorkUpdateApprovalActivityPresent;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Singleton-scoped bindings in the listed modules are created once per component instance.
 * Presenters share them only when they are injected from the same component object, and building a
 * new component per screen gives each screen its own instances.
 */
@Singleton
@Component(modules = {OKHttpModule.class, LoginAPIModule.class, WorkAPIModule.class, MessageAPIModule.class})
public interface WorkAPIModuleComponent {
    // Fills the presenter's @Inject members from the module bindings. If a presenter declares a
    // dependency that none of the four modules provides, the component fails to build instead of
    // failing at runtime.
    void inject(WorkTabFragmentPresenter workTabFragmentPresenter);

    void inject(WorkNewNoticeActivityPresenter workNewNoticeActivityPresenter);

    void inject(WorkNewShareActivityPresenter workNewShareActivityPresenter);

    void inject(WorkApprovalActivityPresenter workApprovalPresenter);

    void inject(WorkNewScheduleActivityPresenter workNewScheduleActivityPresenter);

    void inject(WorkNewOrderActivityPresenter workNewTaskActivityPresenter);

    void inject(WorkNoticeDetailActivityPresenter workNoticeDetailActivityPresenter);

    void inject(WorkScheduleDetailActivityPresenter workScheduleDetailActivityPresenter);


    void inject(WorkCommonApprovalActivityPresenter workCommonApprovalActivityPresenter);

    void inject(WorkApprovalDetailActivityPresenter workApprovalDetailActivityPresenter);

    void inject(WorkApprovalSignActivityPresenter workApprovalSignActivityPresent);

    // This component also serves a contacts presenter, so that presenter's injected types must
    // come from these same four modules.
    void inject(ContactsPersonalMessageActivityPresent contactsPersonalMessageActivityPresent);

    void inject(NewDayPlanActivityPresenter newDayPlanActivityPresenter);

    void inject(WorkShareDetailActivityPresenter workShareDetailActivityPresenter);

    void inject(WorkOrderDetailActivityPresenter workOrderDetailActivityPresenter);

    void inject(WorkTaskDetailActivityPresenter workTaskDetailActivityPresenter);


    // These message fragment presenters use the same component, so they can receive both work and
    // message API bindings.
    void inject(AtMyFragmentPresenter atMeFragmentPresenter);

    void inject(RiChengTiXingFragmentPresenter riChengTiXingFragmentPresenter);

    void inject(ZhiLingTiXingFragmentPresenter zhiLingTiXingFragmentPresenter);

    void inject(RiZhiTiXingFragmentPresenter riZhiTiXingFragmentPresenter);

    void inject(MyGuanZhuFragmentPresenter myFollowFragmentPresenter);

    void inject(WorkMainPageActivityPresenter workMainPageActivityPresenter);

    void inject(MyScheduleActivityPresenter myScheduleActivityPresenter);

    void inject(WorkLogDetailActivityPresenter workLogDetailActivityPresenter);

    void inject(WorkLogMoneyActivityActivityPresenter workLogMoneyActivityActivityPresenter);

    // A new presenter needs its own overload here. An argument typed as a supertype binds to that
    // supertype's overload, if one exists, and leaves fields declared only in the subclass
    // uninjected.
    void inject(WorkUpdateApprovalActivityPresent workUpdateApprovalActivityPresent);

    void inject(WorkCommanApprovalActivityPresenter workCommanApprovalActivityPresenter);

    void inject(WorkCommonApplyTwoActivityPresenter workCommonApplyTwoActivityPresenter);

    void inject(WorkOvertimeApprovalTwoActivityPresenter workOvertimeApprovalTwoActivityPresenter);

    void inject(WorkLeaveApprovalTwoActivityPresenter workLeaveApprovalTwoActivityPresenter);

    void inject(WorkTravelApprovalTwoActivityPresenter workTravelApprovalTwoActivityPresenter);

    void inject(WorkTravelApplyTwoActivityPresenter workTravelApplyTwoActivityPresenter);

    // The approval list presenters from the message package close the list. The order of the
    // overloads has no effect, because the parameter type alone decides which one runs.
    void inject(DaiPiFuShenPiActivityPresenter daiPiFuShenPiActivityPresenter);

    void inject(YiPiFuShenPiActivityPresenter yiPiFuShenPiActivityPresenter);
}
