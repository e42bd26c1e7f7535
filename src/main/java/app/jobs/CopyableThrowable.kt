package app.jobs

// Marker implemented by throwables that refer to their own type.
@e0_2
interface u_2<T> where T : Throwable, T : u_2<T>
