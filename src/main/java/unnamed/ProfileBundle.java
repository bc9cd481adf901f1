/*
 * Copies five parts from a ProfileParts into typed final fields. A part of the wrong type throws
 * ClassCastException here, while a null part is stored as null.
 */
package unnamed;

public final class ProfileBundle {
   public final ProfileRecord profile;
   public final ProfileSettings settings;
   public final ImageAsset avatar;
   public final ImageAsset banner;
   public final ProfileStatus status;

   public ProfileBundle(ProfileParts builder) {
      this.profile = (ProfileRecord)builder.profile;
      this.settings = (ProfileSettings)builder.settings;
      this.avatar = (ImageAsset)builder.avatar;
      this.banner = (ImageAsset)builder.banner;
      this.status = (ProfileStatus)builder.status;
   }
}
