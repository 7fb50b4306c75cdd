/*
 * Room entity for one row of the boundary table. The five @NonNull String fields become NOT NULL
 * text columns, and id is the primary key that REPLACE inserts overwrite on. Room builds instances
 * through the implicit no-argument constructor and fills them with the setters.
 */
package co.dormerex.ebike.database;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "boundary")
public class BoundaryModel {

    /**
     * Two models with equal id are stored as one row, and the later insert wins.
     */
    @NonNull
    @PrimaryKey
    private String id;

    @NonNull
    private String version;

    @NonNull
    private String locationRef;

    @NonNull
    private String fileUrl;

    @NonNull
    private String rideType;

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getVersion() { return version; }

    public void setVersion(String version) { this.version = version;}

    public String getLocationRef() { return locationRef; }

    public void setLocationRef(String locationRef) { this.locationRef = locationRef; }

    public String getFileUrl() { return fileUrl; }

    public void setFileUrl(String fileUrl) { this.fileUrl = fileUrl; }

    public String getRideType() { return rideType; }

    public void setRideType(String rideType) { this.rideType = rideType; }

    private String filePath;

    public String getFilePath() { return filePath; }

    public void setFilePath(String filePath) { this.filePath = filePath; }
}
