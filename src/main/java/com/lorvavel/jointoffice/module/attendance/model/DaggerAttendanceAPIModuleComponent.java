/*
 * Implements AttendanceAPIModuleComponent by wiring a chain of providers once, at construction,
 * and reusing it for every inject call. Builder supplies the two modules and creates a default
 * instance for any that is not set. initialize wraps the OkHttpClient factory and the
 * AttendanceAPI factory in DoubleCheck, so each object is created at most once per component. It
 * then builds one members injector per presenter type around the shared AttendanceAPI provider.
 * Each inject overload forwards the presenter to its injector, which sets the presenter's
 * attendanceAPI field.
 */
package com.lorvavel.jointoffice.module.attendance.model;

import com.lorvavel.jointoffice.module.attendance.fragment.AttendanceMyFragmentPresenter;
import com.lorvavel.jointoffice.module.attendance.fragment.AttendanceMyFragmentPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.attendance.fragment.AttendanceTeamFragmentPresenter;
import com.lorvavel.jointoffice.module.attendance.fragment.AttendanceTeamFragmentPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.attendance.vp.AttendanceListActivityPresent;
import com.lorvavel.jointoffice.module.attendance.vp.AttendanceListActivityPresent_MembersInjector;
import com.lorvavel.jointoffice.module.attendance.vp.AttendanceMainActivityPresent;
import com.lorvavel.jointoffice.module.attendance.vp.AttendanceMainActivityPresent_MembersInjector;
import com.lorvavel.jointoffice.module.attendance.vp.AttendanceNewsActivityPresent;
import com.lorvavel.jointoffice.module.attendance.vp.AttendanceNewsActivityPresent_MembersInjector;
import com.lorvavel.jointoffice.module.attendance.vp.AttendanceNewsDetailActivityPresent;
import com.lorvavel.jointoffice.module.attendance.vp.AttendanceNewsDetailActivityPresent_MembersInjector;
import com.lorvavel.jointoffice.module.attendance.vp.AttendancePersonActivityPresent;
import com.lorvavel.jointoffice.module.attendance.vp.AttendancePersonActivityPresent_MembersInjector;
import com.lorvavel.jointoffice.module.core.model.OKHttpModule;
import com.lorvavel.jointoffice.module.core.model.OKHttpModule_ProvideOkHttpClientFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerAttendanceAPIModuleComponent implements AttendanceAPIModuleComponent {
  /**
   * Memoized: the first get() builds the client through OKHttpModule, and later calls return that
   * same client.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Memoized in the same way; its first get() also causes the client to be created.
   */
  private Provider<AttendanceAPI> provideServiceAPIProvider;

  /**
   * Each injector holds provideServiceAPIProvider, so all seven presenter types get the same
   * AttendanceAPI from one component.
   */
  private MembersInjector<AttendanceNewsActivityPresent> attendanceNewsActivityPresentMembersInjector;

  private MembersInjector<AttendanceNewsDetailActivityPresent> attendanceNewsDetailActivityPresentMembersInjector;

  private MembersInjector<AttendanceMainActivityPresent> attendanceMainActivityPresentMembersInjector;

  private MembersInjector<AttendanceTeamFragmentPresenter> attendanceTeamFragmentPresenterMembersInjector;

  private MembersInjector<AttendanceMyFragmentPresenter> attendanceMyFragmentPresenterMembersInjector;

  private MembersInjector<AttendanceListActivityPresent> attendanceListActivityPresentMembersInjector;

  private MembersInjector<AttendancePersonActivityPresent> attendancePersonActivityPresentMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already filled both modules.
   */
  private DaggerAttendanceAPIModuleComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Shortcut for builder().build() with both modules defaulted.
   */
  public static AttendanceAPIModuleComponent create() {  
    return builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // DoubleCheck keeps the first result, so OKHttpModule's provider method runs at most once per
    // component, even when several threads ask at the same time.
    this.provideOkHttpClientProvider = DoubleCheck.provider(OKHttpModule_ProvideOkHttpClientFactory.create(builder.oKHttpModule));
    this.provideServiceAPIProvider = DoubleCheck.provider(AttendanceAPIModule_ProvideServiceAPIFactory.create(builder.attendanceAPIModule, provideOkHttpClientProvider));
    this.attendanceNewsActivityPresentMembersInjector = AttendanceNewsActivityPresent_MembersInjector.create(provideServiceAPIProvider);
    this.attendanceNewsDetailActivityPresentMembersInjector = AttendanceNewsDetailActivityPresent_MembersInjector.create(provideServiceAPIProvider);
    this.attendanceMainActivityPresentMembersInjector = AttendanceMainActivityPresent_MembersInjector.create(provideServiceAPIProvider);
    this.attendanceTeamFragmentPresenterMembersInjector = AttendanceTeamFragmentPresenter_MembersInjector.create(provideServiceAPIProvider);
    this.attendanceMyFragmentPresenterMembersInjector = AttendanceMyFragmentPresenter_MembersInjector.create(provideServiceAPIProvider);
    this.attendanceListActivityPresentMembersInjector = AttendanceListActivityPresent_MembersInjector.create(provideServiceAPIProvider);
    this.attendancePersonActivityPresentMembersInjector = AttendancePersonActivityPresent_MembersInjector.create(provideServiceAPIProvider);
  }

  @Override
  public void inject(AttendanceNewsActivityPresent presenter) {  
    attendanceNewsActivityPresentMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(AttendanceNewsDetailActivityPresent presenter) {  
    attendanceNewsDetailActivityPresentMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(AttendanceMainActivityPresent presenter) {  
    attendanceMainActivityPresentMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(AttendanceTeamFragmentPresenter presenter) {  
    // AttendanceTeamFragmentPresenter.onCreate uses this overload; the injector throws
    // NullPointerException if presenter is null.
    attendanceTeamFragmentPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(AttendanceMyFragmentPresenter presenter) {  
    attendanceMyFragmentPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(AttendanceListActivityPresent presenter) {  
    attendanceListActivityPresentMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(AttendancePersonActivityPresent presenter) {  
    attendancePersonActivityPresentMembersInjector.injectMembers(presenter);
  }

  

  /**
   * Collects optional module instances. Each build() call returns a new component with its own
   * memoized client and API.
   */
  public static final class Builder {
    private AttendanceAPIModule attendanceAPIModule;
  
    private OKHttpModule oKHttpModule;
  
    private Builder() {  
    }
  
    /**
     * Missing modules get a default instance here instead of being rejected, so builder().build()
     * with no setters is valid, which is how the presenter uses it.
     */
    public AttendanceAPIModuleComponent build() {  
      if (oKHttpModule == null) {
        this.oKHttpModule = new OKHttpModule();
      }
      if (attendanceAPIModule == null) {
        this.attendanceAPIModule = new AttendanceAPIModule();
      }
      return new DaggerAttendanceAPIModuleComponent(this);
    }
  
    public Builder oKHttpModule(OKHttpModule oKHttpModule) {  
      // Passing null throws NullPointerException right away instead of falling back to the default
      // module.
      this.oKHttpModule = Preconditions.checkNotNull(oKHttpModule);
      return this;
    }
  
    public Builder attendanceAPIModule(AttendanceAPIModule attendanceAPIModule) {  
      this.attendanceAPIModule = Preconditions.checkNotNull(attendanceAPIModule);
      return this;
    }
  }
}
