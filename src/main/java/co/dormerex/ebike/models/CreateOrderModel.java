/*
 * Plain holder for an order request's amount, format and payment-capture value. It is filled
 * either by the three-value constructor or by the empty constructor followed by setters.
 */
package co.dormerex.ebike.models;

public class CreateOrderModel {

    /**
     * This is a boxed Double, so the amount may be null until it is set, for instance after the
     * no-argument constructor.
     */
    private Double amount;
    private String format;
    private String paymentCapture;

    public CreateOrderModel() {
    }

    public CreateOrderModel(Double amount, String format, String paymentCapture) {
        this.amount = amount;
        this.format = format;
        this.paymentCapture = paymentCapture;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getPaymentCapture() {
        return paymentCapture;
    }

    public void setPaymentCapture(String paymentCapture) {
        this.paymentCapture = paymentCapture;
    }
}
