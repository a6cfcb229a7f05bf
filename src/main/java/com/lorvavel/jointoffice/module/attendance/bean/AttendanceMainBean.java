/*
 * Carries an attendance operation's result: a success flag, a message text and one extra boolean
 * flag, each with plain accessors.
 */
package com.lorvavel.jointoffice.module.attendance.bean;

public class AttendanceMainBean {
      /**
       * The accessors spell this property oprationFlag, so code that matches by field name sees
       * the lowercase spelling instead.
       */
      private boolean oprationflag;
      private String message;
      private boolean isGusShi;


    public boolean isOprationFlag() {
        return oprationflag;
    }

    public void setOprationFlag(boolean oprationFlag) {
        this.oprationflag = oprationFlag;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isGusShi() {
        return isGusShi;
    }

    public void setGusShi(boolean gusShi) {
        isGusShi = gusShi;
    }
}
