/*
 * Mutable row for a wallet list, filled field by field through setters rather than parsed
 * directly. Strings start null, the two ints start at 0 and expand starts false until set. No
 * field is validated or derived from another.
 */
package co.dormerex.ebike.models;

import java.util.List;

/**
 * One wallet transaction row, filled by hand from the transactions response. expand is local
 * display state.
 */
public class WalletTransaction {

    private String transactionDate;
    private String referenceNumber;
    private String transactionType;
    private String status;
    /**
     * Component parts of this transaction; stays null unless set, so iterate only after a null
     * check.
     */
    private List<WalletExpandModel> transactions;
    private String description;
    /**
     * Starts at 0 when never set, which readers must treat as no icon.
     */
    private int icon;
    private int iconColor;
    /**
     * Held as text, so no arithmetic, rounding or currency handling happens in this class.
     */
    private String amount;
    /**
     * Starts false; toggled only through setExpand.
     */
    private boolean expand;

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<WalletExpandModel> getTransactions() {
        return transactions;
    }

    public void setTransactions(List<WalletExpandModel> transactions) {
        this.transactions = transactions;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setIconColor(int iconColor) {
        this.iconColor = iconColor;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
