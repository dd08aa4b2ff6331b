/*
 * Rebuilds a GoogleMapOptions from a parcel that holds a run of tagged fields. It reads the end
 * offset first, then loops, reading one header per field and sending the field id to a typed
 * reader that fills a local variable. All collected values then go to the GoogleMapOptions
 * constructor. Any field missing from the parcel keeps its starting value: -1 for byte options, 0
 * for the int, and null for objects.
 */
package app.maps.fragment;

import android.os.Parcel;
import android.os.Parcelable;

import support.util.ListConverters;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class GoogleMapOptionsCreator implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		// Offset where this object's data stops; the loop reads headers until the parcel position
		// reaches it.
		int end = ListConverters.readObjectEnd(parcel);
		CameraPosition cameraPosition = null;
		byte option2 = -1;
		byte option3 = -1;
		int option4 = 0;
		byte option6 = -1;
		byte option7 = -1;
		byte option8 = -1;
		byte option9 = -1;
		byte option10 = -1;
		byte option11 = -1;
		byte option12 = -1;
		byte option14 = -1;
		byte option15 = -1;
		Float option16 = null;
		Float option17 = null;
		LatLngBounds latLngBounds = null;
		
		// Fields may come in any order. Each pass consumes one header and that field's payload, so
		// the position always moves forward.
		while(parcel.dataPosition() < end)
		{
			int header = parcel.readInt();
			
			// The low 16 bits of the header hold the field id.
			switch(0xFFFF & header)
			{
				default:
				{
					// Ids with no case, such as 1 and 13, are skipped using their header, so the
					// next read starts at the next header.
					ListConverters.skipField(parcel, header);
				}
				break;
				
				case 2:
				{
					option2 = ListConverters.readByte(parcel, header);
				}
				break;
				
				case 3:
				{
					option3 = ListConverters.readByte(parcel, header);
				}
				break;
				
				case 4:
				{
					option4 = ListConverters.readInt(parcel, header);
				}
				break;
				
				case 5:
				{
					cameraPosition = ListConverters.readParcelable(parcel, header, CameraPosition.CREATOR);
				}
				break;
				
				case 6:
				{
					option6 = ListConverters.readByte(parcel, header);
				}
				break;
				
				case 7:
				{
					option7 = ListConverters.readByte(parcel, header);
				}
				break;
				
				case 8:
				{
					option8 = ListConverters.readByte(parcel, header);
				}
				break;
				
				case 9:
				{
					option9 = ListConverters.readByte(parcel, header);
				}
				break;
				
				case 10:
				{
					option10 = ListConverters.readByte(parcel, header);
				}
				break;
				
				case 11:
				{
					option11 = ListConverters.readByte(parcel, header);
				}
				break;
				
				case 12:
				{
					option12 = ListConverters.readByte(parcel, header);
				}
				break;
				
				case 14:
				{
					option14 = ListConverters.readByte(parcel, header);
				}
				break;
				
				case 15:
				{
					option15 = ListConverters.readByte(parcel, header);
				}
				break;
				
				case 16:
				{
					option16 = ListConverters.readFloatObject(parcel, header);
				}
				break;
				
				case 17:
				{
					option17 = ListConverters.readFloatObject(parcel, header);
				}
				break;
				
				case 18:
				{
					latLngBounds = ListConverters.readParcelable(parcel, header, LatLngBounds.CREATOR);
				}
				break;
			}
		}
		
		// Checks the final read position against end once all fields are consumed.
		ListConverters.checkObjectEnd(parcel, end);
		// Argument order must match the constructor. Id 13 has no slot, so option12 is followed
		// directly by option14.
		return new GoogleMapOptions(option2, option3, option4, cameraPosition, option6, option7, option8, option9, option10, option11, option12, option14, option15, option16, option17, latLngBounds);
	}

	@Override
	public final Object[] newArray(int size)
	{
		return new GoogleMapOptions[size];
	}
}
