/*
 * Defines the Dagger 2 component that assembles ContactsAPI, the bindings of the login and message
 * API modules, and an OkHttpClient, then injects them into presenters and one fragment across the
 * contacts, base-select, work and my packages. A caller creates the generated component from its
 * modules and calls inject(this) before touching any @Inject field; until then those object fields
 * are null. Because inject is overloaded, Dagger picks the method by the static type of the
 * argument, and each method fills only the @Inject members of that type and its supertypes.
 */
package com.lorvavel.jointoffice.module.contacts.model;

import com.lorvavel.jointoffice.module.base.select.ContactsMainActivityPresent;
import com.lorvavel.jointoffice.module.base.select.fragment.SelectColleagueFragmentPresneter;
import com.lorvavel.jointoffice.module.base.select.fragment.SelectDepartmentFragmentPresneter;
import com.lorvavel.jointoffice.module.base.select.fragment.SelectSubCompanyFragmentPresneter;
import com.lorvavel.jointoffice.module.base.select.fragment.SelectSubDepartFragmentPresneter;
import com.lorvavel.jointoffice.module.contacts.fragment.ColleagueFragmentPresneter;
import com.lorvavel.jointoffice.module.contacts.fragment.CompanyFragmentPresenter;
import com.lorvavel.jointoffice.module.contacts.fragment.DepartmentFragmentPresenter;
import com.lorvavel.jointoffice.module.contacts.fragment.WorkAttachmentFragmentPresneter;
import com.lorvavel.jointoffice.module.contacts.fragment.WorkPictureFragmentPresneter;
import com.lorvavel.jointoffice.module.contacts.fragment.WorkRecordingFragmentPresneter;
import com.lorvavel.jointoffice.module.contacts.vp.ContactSetSexActivityPresent;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsChangePhoneActivityPresent;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsCommentRizhiActivityPresent;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsDataActivityPresent;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsDepartMemberActivityPresent;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsDepartmentMessagActivityPresent;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsDialogMessageActivityPresent;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsDialogRemovePersonPresent;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsDialogSearchMessagePresent;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsDialogUpdateGroupInfoPresent;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsDialogUpdateGroupNamePresent;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsEditdataActivityPresent;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsExportActivityPresent;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsMainSearchActivityPresent;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsMessageActivityPresent;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsMessageUpdateActivityPresent;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsPendingActivityPresent;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsSetPasswordActivityPresent;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsSetPositionActivityPresent;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsWorkReplyActivityPresent;
import com.lorvavel.jointoffice.module.contacts.vp.WorkNewTaskActivityPresent;
import com.lorvavel.jointoffice.module.core.model.OKHttpModule;
import com.lorvavel.jointoffice.module.index.MyFragment;
import com.lorvavel.jointoffice.module.login.model.LoginAPIModule;
import com.lorvavel.jointoffice.module.message.model.MessageAPIModule;
import com.lorvavel.jointoffice.module.my.vp.MySetTellActivityPresent;
import com.lorvavel.jointoffice.module.work.vp.WorkSearchActivityPresent;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {OKHttpModule.class, ContactsAPIModule.class, LoginAPIModule.class, MessageAPIModule.class})
public interface ContactsAPIModuleComponent {

    void inject(ContactsMainActivityPresent contactsMainActivityPresent);

    // The four selection-fragment presenters from base.select.fragment receive the same graph as
    // the contacts presenters, so they see the same scoped instances whenever one component object
    // injects them all.
    void inject(SelectSubCompanyFragmentPresneter presenter);

    void inject(SelectSubDepartFragmentPresneter presenter);

    void inject(SelectDepartmentFragmentPresneter presenter);

    void inject(SelectColleagueFragmentPresneter presenter);

    void inject(ColleagueFragmentPresneter colleagueFragmentPresneter);

    void inject(CompanyFragmentPresenter companyFragmentPresenter);

    void inject(DepartmentFragmentPresenter departmentFragmentPresenter);

    void inject(ContactsDataActivityPresent contactsDataActivityPresent);

    void inject(ContactsEditdataActivityPresent contactsEditdataActivityPresent);

    void inject(ContactSetSexActivityPresent contactSetSexActivityPresent);

    /**
     * 待办
     */
    void inject(ContactsPendingActivityPresent contactsPendingActivityPresent);

    // The overload is chosen by the parameter type ContactsCommentRizhiActivityPresent alone; the
    // parameter name plays no part in injection.
    void inject(ContactsCommentRizhiActivityPresent contactsPendingActivityPresent);

    /**
     * 工作日志回复
     */
    void inject(ContactsWorkReplyActivityPresent contactsWorkReplyActivityPresent);

    void inject(WorkAttachmentFragmentPresneter workAttachmentFragmentPresneter);

    void inject(WorkRecordingFragmentPresneter workRecordingFragmentPresneter);

    void inject(WorkPictureFragmentPresneter workPictureFragmentPresneter);

    // WorkSearchActivityPresent belongs to the work package but is injected from this component,
    // so it can receive any binding of the four modules.
    void inject(WorkSearchActivityPresent workSearchActivityPresent);

    void inject(ContactsMainSearchActivityPresent contactsMainSearchActivityPresent);

    void inject(WorkNewTaskActivityPresent workNewTaskActivityPresent);

    // MyFragment is injected directly rather than through a presenter, so its @Inject fields stay
    // unset until the fragment itself calls this method.
    void inject(MyFragment myFragment);

    void inject(MySetTellActivityPresent mySetTellActivityPresent);

    void inject(ContactsDialogRemovePersonPresent contactsDialogRemovePersonPresent);

    void inject(ContactsDialogSearchMessagePresent contactsDialogSearchMessagePresent);

    void inject(ContactsDialogUpdateGroupInfoPresent contactsDialogUpdateGroupInfoPresent);

    void inject(ContactsDialogUpdateGroupNamePresent contactsDialogUpdateGroupNamePresent);

    void inject(ContactsMessageUpdateActivityPresent contactsMessageUpdateActivityPresent);

    void inject(ContactsSetPasswordActivityPresent contactsSetPasswordActivityPresent);

    void inject(ContactsSetPositionActivityPresent contactsSetPositionActivityPresent);

    void inject(ContactsChangePhoneActivityPresent contactsChangePhoneActivityPresent);

    void inject(ContactsDialogMessageActivityPresent contactsDialogMessageActivityPresent);

    void inject(ContactsMessageActivityPresent contactsMessageActivityPresent);

    void inject(ContactsDepartmentMessagActivityPresent contactsDepartmentMessagActivityPresent);

    void inject(ContactsDepartMemberActivityPresent contactsDepartMemberActivityPresent);

    // Any new class that needs these bindings requires its own inject overload here; without one
    // Dagger generates no injector for that type, and its fields stay null.
    void inject(ContactsExportActivityPresent contactsExportActivityPresent);
}
