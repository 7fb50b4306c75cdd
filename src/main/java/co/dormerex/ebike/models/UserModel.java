/*
 * Mutable bean of rider profile fields, each stored as a String with a plain getter and setter.
 * Nothing is validated or derived, and every field stays null until its setter is called, so
 * readers must handle null.
 */
package co.dormerex.ebike.models;

/**
 * Rider details handed to MoEngage on registration and on profile load.
 */
public class UserModel {

    private String firstName;
    private String lastName;
    private String email;
    /**
     * Kept as text, so leading zeros or a plus prefix survive unchanged.
     */
    private String number;
    private String userRefId;
    private String riderGroupName;
    /**
     * Free-form text; no set of allowed values is checked here.
     */
    private String userStatus;
    private String dob;
    /**
     * Stored as given; any mapping to a fixed set of values happens outside this class.
     */
    private String gender;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getUserRefId() {
        return userRefId;
    }

    public void setUserRefId(String userRefId) {
        this.userRefId = userRefId;
    }

    public String getRiderGroupName() {
        return riderGroupName;
    }

    public void setRiderGroupName(String riderGroupName) {
        this.riderGroupName = riderGroupName;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}
