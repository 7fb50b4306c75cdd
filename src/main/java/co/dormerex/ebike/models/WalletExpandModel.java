package co.dormerex.ebike.models;

import com.google.gson.annotations.SerializedName;

/**
 * One part of a wallet transaction (for example cash and e-cash), parsed from its
 * "transactions" array.
 */
public class WalletExpandModel {

    @SerializedName("transactionType")
    private String transactionType;
    @SerializedName("amount")
    private String amount;

    public String getTransactionType() {
        return transactionType;
    }

    public String getAmount() {
        return amount;
    }
}
