package com.lorvavel.jointoffice.utils;

import android.content.res.XmlResourceParser;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.dou361.dialogui.DialogUIUtils;

import java.io.Serializable;

/**
 * 从xml文件查找邮箱配置
 */
public class XmlProvider {
    // 取providers文件里的id值
    public static final String QQ_PERSONAL = "qq_personal";
    public static final String QQ_ENTERPRISE = "qq_enterprise";
    public static final String NETEASE_PERSONAL = "163_personal";
    public static final String NETEASE_ENTERPRISE = "163_enterprise";
    public static final String OTHER = "other";

    // 获取XML中的Domain
    public static EmailProvider findProviderForDomain(String emailDomain) {

        EmailProvider mProvider = null;
        try {
            XmlResourceParser xml = MyApplication.getInstance().getResources().getXml(R.xml.providers);
            int xmlEventType;
            EmailProvider provider = null;

            // The first provider whose domain matches, ignoring case, is returned when its end tag
            // closes. Incoming and outgoing tags count only after a matching provider has opened,
            // so other providers' servers are skipped.
            while ((xmlEventType = xml.next()) != XmlResourceParser.END_DOCUMENT) {
                if (xmlEventType == XmlResourceParser.START_TAG
                        && "provider".equals(xml.getName())
                        && emailDomain.equalsIgnoreCase(getXmlAttribute(xml, "domain"))) {
                    provider = new EmailProvider();
                    provider.id = getXmlAttribute(xml, "id");
                    provider.label = getXmlAttribute(xml, "label");
                    provider.domain = getXmlAttribute(xml, "domain");
                } else if (xmlEventType == XmlResourceParser.START_TAG
                        && "incoming".equals(xml.getName())
                        && provider != null) {
                    provider.protocol = getXmlAttribute(xml, "protocol");
                    provider.host = getXmlAttribute(xml, "host");
                    provider.port = getXmlAttribute(xml, "port");
                } else if (xmlEventType == XmlResourceParser.START_TAG
                        && "outgoing".equals(xml.getName())
                        && provider != null) {
                    provider.sendhost = getXmlAttribute(xml, "host");
                    provider.sendport = getXmlAttribute(xml, "port");
                    provider.sendnosslport = getXmlAttribute(xml, "nosslport");
                } else if (xmlEventType == XmlResourceParser.END_TAG
                        && "provider".equals(xml.getName())
                        && provider != null) {
                    mProvider = provider;
                    pointAtMailServerSetting(mProvider);
                    return mProvider;
                }
            }
        } catch (Exception e) {
            // Parse errors, and a null emailDomain, end here with a toast and a null result.
            DialogUIUtils.showToast(R.string.xmlprovider_fault);
        }
        return null;
    }

    // 设置了 jointoffice.mail.host=主机:IMAP端口:SMTP端口 时，有收发服务器的服务商都改用这台(不加密的)邮件服务器
    private static void pointAtMailServerSetting(EmailProvider provider) {
        String[] server = System.getProperty("jointoffice.mail.host", "").split(":");
        if (server.length == 3 && provider.host != null) {
            provider.protocol = "imap";
            provider.host = server[0];
            provider.port = server[1];
            provider.sendhost = server[0];
            provider.sendport = server[2];
            provider.sendnosslport = server[2];
        }
    }

    // 取XMLAttri的值
    private static String getXmlAttribute(XmlResourceParser xml, String name) {
        // An attribute may point to a string resource, which is resolved through the application.
        // Otherwise the literal value is returned, or null if the attribute is absent.
        int resId = xml.getAttributeResourceValue(null, name, 0);
        if (resId == 0) {
            return xml.getAttributeValue(null, name);
        } else {
            return MyApplication.getInstance().getString(resId);
        }
    }

    public static class EmailProvider implements Serializable {
        /**
         * Keep this value fixed so serialized providers stay readable. Ports are kept as text,
         * exactly as read from the XML.
         */
        private static final long serialVersionUID = 8511656164616538989L;

        public String id;  // 邮箱id

        public String label;  // 邮箱名称

        public String domain;  // 域名

        public String protocol;  // 接收服务器：协议

        public String host;  // 接收服务器：远程主机
        public String sendhost;  // 发送服务器：远程主机
        public String port;  // 接收服务器：远程主机端口号
        public String sendport;  // 发送服务器：远程主机端口号
        public String sendnosslport;  // 发送服务器：非SSL端口号

    }
}
