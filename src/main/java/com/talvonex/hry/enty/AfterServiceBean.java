/*
 * Holds an after-service response: an order string, a jump status string, and two lists of
 * PaymentType entries for buttons and info rows, all read and written through plain accessors.
 */
package com.talvonex.hry.enty;

import java.util.List;

public class AfterServiceBean {
    private String apply_order;

    public String getApply_order() {
        return apply_order;
    }

    public void setApply_order(String apply_order) {
        this.apply_order = apply_order;
    }

    public void setJump_status(String jump_status) {
        this.jump_status = jump_status;
    }

    public void setBtn(List<PaymentType> btn) {
        this.btn = btn;
    }

    public void setInfo(List<PaymentType> info) {
        this.info = info;
    }

    public String getJump_status() {
        return jump_status;
    }

    public List<PaymentType> getBtn() {
        return btn;
    }

    public List<PaymentType> getInfo() {
        return info;
    }

    private String jump_status;

    /**
     * The getters return the stored list reference itself, and both lists stay null until their
     * setters run.
     */
    private List<PaymentType> btn;

    private List<PaymentType> info;
}
