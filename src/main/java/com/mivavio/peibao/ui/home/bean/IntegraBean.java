/*
 * Carries a double integral amount together with a StoreIntegralRule. The rule holds a content
 * text, two double rule values and two int switches. Every value is reached through plain getters
 * and setters, with no checks.
 */
package com.mivavio.peibao.ui.home.bean;

public class IntegraBean {

    private double integral;

    private StoreIntegralRule integral_rule;

    public double getIntegral() {
        return integral;
    }

    public void setIntegral(double integral) {
        this.integral = integral;
    }

    public StoreIntegralRule getIntegral_rule() {
        return integral_rule;
    }

    public void setIntegral_rule(StoreIntegralRule integral_rule) {
        this.integral_rule = integral_rule;
    }

    /**
     * Non-static inner class, so an instance can only be created through an enclosing IntegraBean.
     */
    public class StoreIntegralRule {
        private String content;
        private  double dec_integral_rule;
        private int dec_switch;
        private double tx_integral_rule;
        private int tx_switch;

        public double getDec_integral_rule() {
            return dec_integral_rule;
        }

        public void setDec_integral_rule(double dec_integral_rule) {
            this.dec_integral_rule = dec_integral_rule;
        }

        public double getTx_integral_rule() {
            return tx_integral_rule;
        }

        public void setTx_integral_rule(double tx_integral_rule) {
            this.tx_integral_rule = tx_integral_rule;
        }

        /**
         * The int overload widens the value to double and stores it in the same field as the
         * double setter, so passing 3 makes getDec_integral_rule return 3.0.
         */
        public void setDec_integral_rule(int dec_integral_rule) {
            this.dec_integral_rule = dec_integral_rule;
        }

        public int getDec_switch() {
            return dec_switch;
        }

        public void setDec_switch(int dec_switch) {
            this.dec_switch = dec_switch;
        }

        /**
         * Same widening as the other int overload: passing 2 stores 2.0 in tx_integral_rule.
         */
        public void setTx_integral_rule(int tx_integral_rule) {
            this.tx_integral_rule = tx_integral_rule;
        }

        public int getTx_switch() {
            return tx_switch;
        }

        public void setTx_switch(int tx_switch) {
            this.tx_switch = tx_switch;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
