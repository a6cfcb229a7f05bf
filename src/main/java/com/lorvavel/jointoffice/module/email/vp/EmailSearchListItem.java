/*
 * View holder for one row of an email search result list, inflated from the email_search_item
 * layout. The constructor inflates the row and binds its views. setData then fills the row from an
 * EmailBean and shows or hides the date bar, unread marker and attachment icon according to the
 * bean's flags. Any exception while filling the row goes to ExceptionSave instead of reaching the
 * list adapter.
 */
package com.lorvavel.jointoffice.module.email.vp;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.email.bean.EmailBean;
import com.lorvavel.jointoffice.utils.Utility;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class EmailSearchListItem extends BaseViewHolder<EmailBean>{
	@BindView(R.id.email_search_item_linear) LinearLayout email_search_item_linear;
	@BindView(R.id.email_search_item_date) TextView email_search_item_date;

	@BindView(R.id.email_search_item_read) ImageView email_search_item_read;
	@BindView(R.id.email_search_item_send) TextView email_search_item_send;

	@BindView(R.id.email_search_item_attach) ImageView email_search_item_attach;
	@BindView(R.id.email_search_item_sign)  ImageView email_search_item_sign;
	@BindView(R.id.email_search_item_time)  TextView email_search_item_time;

	@BindView(R.id.email_search_item_title)  TextView email_search_item_title;
	@BindView(R.id.email_search_item_body)  TextView email_search_item_body;

        public EmailSearchListItem(ViewGroup parent, EmailSearchListFragmentPresent p) {
               super(parent, R.layout.email_search_item);
               // Must follow super, which inflates itemView. Until this runs, every annotated view
               // field is null.
               ButterKnife.bind(this,itemView);
               }

        public void setData(EmailBean item) {
               try {
                   // Holders are reused for other rows, so every optional part is hidden first;
                   // otherwise a row that once showed a date or icon would keep it. For example,
                   // isShowDate false, isRead false and isContainAttach true leave the date bar
                   // hidden and make the unread and attachment icons visible.
                   email_search_item_linear.setVisibility(View.GONE);
                   email_search_item_read.setVisibility(View.GONE);
                   email_search_item_attach.setVisibility(View.GONE);

                   if(item.isShowDate()){
                       email_search_item_date.setText(item.getDate());
                       email_search_item_linear.setVisibility(View.VISIBLE);
                   }

				   if(!item.isRead()){
					   email_search_item_read.setVisibility(View.VISIBLE);
				   }
					if(item.isContainAttach()){
						email_search_item_attach.setVisibility(View.VISIBLE);
					}

					// Only element 0 of the array that Utility.splitEmailName returns becomes the
					// sender text.
					email_search_item_send.setText(Utility.splitEmailName(item.getFrom())[0]);

					email_search_item_time.setText(item.getTime());
					email_search_item_title.setText(item.getTitle());
					// Reads the bean's clearBody field directly rather than through a getter.
					email_search_item_body.setText(item.clearBody);

               } catch (Exception e) {
                   // A failure midway leaves the row partly filled: the views set before the
                   // exception keep their new values and the rest keep their old ones.
                   ExceptionSave.ExceptionSetData(getContext(), e);
               }
        }

}
