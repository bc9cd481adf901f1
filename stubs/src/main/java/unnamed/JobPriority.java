package unnamed;

/** Stands in for the transport runtime's Priority enum (renamed JobPriority). */
public enum JobPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
