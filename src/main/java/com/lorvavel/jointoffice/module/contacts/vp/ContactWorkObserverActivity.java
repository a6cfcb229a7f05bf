package com.lorvavel.jointoffice.module.contacts.vp;

import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

/**
 * 工作观察员界面；其presenter不带任何数据
 */
@RequiresPresenter(ContactWorkObserverActivityPresent.class)
public class ContactWorkObserverActivity extends BeamBaseActivity<ContactWorkObserverActivityPresent> {
}
