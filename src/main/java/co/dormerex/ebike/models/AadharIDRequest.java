/*
 * Holds the three text values of a request body. They are set together through the constructor and
 * can be read or replaced either through the public fields or through the matching accessors.
 */
package co.dormerex.ebike.models;

public class AadharIDRequest {

    public String response_url;
    public String purpose;
    /**
     * This is kept as a String, not a boolean, so whatever text the caller passes is carried as
     * is.
     */
    public String face_match;

    public AadharIDRequest(String response_url, String purpose, String face_match) {
        this.response_url = response_url;
        this.purpose = purpose;
        this.face_match = face_match;
    }

    public String getResponse_url() {
        return response_url;
    }

    public void setResponse_url(String response_url) {
        this.response_url = response_url;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getFace_match() {
        return face_match;
    }

    public void setFace_match(String face_match) {
        this.face_match = face_match;
    }
}
