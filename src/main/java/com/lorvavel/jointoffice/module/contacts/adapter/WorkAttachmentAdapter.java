package com.lorvavel.jointoffice.module.contacts.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.contacts.bean.WorkAttachmentResult;
import com.lorvavel.jointoffice.module.work.adapter.CommonAdapter;
import com.lorvavel.jointoffice.module.work.adapter.ViewHolder;

import java.util.List;

/**
 * 工作附件：文件名、大小和时间
 */
public class WorkAttachmentAdapter extends CommonAdapter<WorkAttachmentResult.WorkAttachmentList> {

    public WorkAttachmentAdapter(List<WorkAttachmentResult.WorkAttachmentList> list, Context context) {
        super(context, list, R.layout.contacts_work_document_item);
    }

    @Override
    public void convert(ViewHolder holder, WorkAttachmentResult.WorkAttachmentList bean) {
        View convertView = holder.getConvertView();
        ((TextView) convertView.findViewById(R.id.contacts_work_document_item_name)).setText(bean.getAnnexName());
        ((TextView) convertView.findViewById(R.id.contacts_work_document_item_size)).setText(bean.getAnnexSize());
        ((TextView) convertView.findViewById(R.id.contacts_work_document_item_time)).setText(bean.getAnnexTime());
    }
}
