/*
 * Describes a move request: oldwenJianJiaId and wenJianJiaId identify folders by id, and MovePara
 * lists the MoveFile items involved. The class has no constructor of its own, so all three fields
 * start null until their setters run. Each MoveFile carries its own id, name and type strings.
 */
package com.lorvavel.jointoffice.module.skydrive.bean;

import java.util.List;

public class FileMovePara {
    private String oldwenJianJiaId;
    private String wenJianJiaId;
    /**
     * Stored by reference through setMovepara, so later edits the caller makes to the list are
     * visible here.
     */
    private List<MoveFile> MovePara;

    public String getOldwenJianJiaId() {
        return oldwenJianJiaId;
    }

    public void setOldwenJianJiaId(String oldwenJianJiaId) {
        this.oldwenJianJiaId = oldwenJianJiaId;
    }

    public String getWenJianJiaId() {
        return wenJianJiaId;
    }

    public void setWenJianJiaId(String wenJianJiaId) {
        this.wenJianJiaId = wenJianJiaId;
    }

    public List<MoveFile> getMovepara() {
        return MovePara;
    }

    public void setMovepara(List<MoveFile> MovePara) {
        this.MovePara = MovePara;
    }

    /**
     * Static nested class, so MoveFile objects can be created without an enclosing FileMovePara,
     * unlike the inner Tab classes.
     */
    public static class MoveFile {
        private String wenJianJiaId;
        private String wenJianJiaName;
        private String type;

        public String getWenJianJiaId() {
            return wenJianJiaId;
        }

        public void setWenJianJiaId(String wenJianJiaId) {
            this.wenJianJiaId = wenJianJiaId;
        }

        public String getWenJianJiaName() {
            return wenJianJiaName;
        }

        public void setWenJianJiaName(String wenJianJiaName) {
            this.wenJianJiaName = wenJianJiaName;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
