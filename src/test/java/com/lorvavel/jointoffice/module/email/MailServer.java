package com.lorvavel.jointoffice.module.email;

import com.icegreen.greenmail.user.GreenMailUser;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

/**
 * The mail server for the mail tests and runs: GreenMail (a real IMAP and SMTP server) on 127.0.0.1,
 * with the app user's mailbox (QQ 邮箱 zhangwei@qq.com / secret, with the folders the app maps: 已发送,
 * 草稿箱, 已删除, 垃圾邮件) and a colleague's (lisi@163.com / secret). start() starts it once per JVM on
 * free ports, points the app at it (jointoffice.mail.host) and empties every mailbox. For a run:
 * main(imapPort, smtpPort), then start the app with -Djointoffice.mail.host=127.0.0.1:IMAP:SMTP.
 */
public class MailServer {
    public static final String USER = "zhangwei@qq.com";
    public static final String COLLEAGUE = "lisi@163.com";
    public static final String PASSWORD = "secret";
    private static GreenMail greenMail;

    public static synchronized GreenMail start() {
        if (greenMail == null) {
            greenMail = create(0, 0);
        }
        System.setProperty("jointoffice.mail.host", "127.0.0.1:" + greenMail.getImap().getPort() + ":" + greenMail.getSmtp().getPort());
        try {
            greenMail.purgeEmailFromAllMailboxes();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return greenMail;
    }

    private static GreenMail create(int imapPort, int smtpPort) {
        GreenMail server = new GreenMail(new ServerSetup[]{
                new ServerSetup(imapPort, "127.0.0.1", ServerSetup.PROTOCOL_IMAP),
                new ServerSetup(smtpPort, "127.0.0.1", ServerSetup.PROTOCOL_SMTP)});
        server.start();
        GreenMailUser user = server.setUser(USER, USER, PASSWORD);
        server.setUser(COLLEAGUE, COLLEAGUE, PASSWORD);
        try {
            for (String folder : new String[]{"已发送", "草稿箱", "已删除", "垃圾邮件"}) {
                server.getManagers().getImapHostManager().createMailbox(user, folder);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return server;
    }

    public static void main(String[] args) throws InterruptedException {
        GreenMail server = create(Integer.parseInt(args[0]), Integer.parseInt(args[1]));
        System.out.println("mail server: -Djointoffice.mail.host=127.0.0.1:" + server.getImap().getPort() + ":" + server.getSmtp().getPort()
                + "  user " + USER + " / " + PASSWORD);
        Thread.currentThread().join();
    }
}
