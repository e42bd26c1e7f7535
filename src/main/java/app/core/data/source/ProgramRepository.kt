package app.core.data.source

/** The source of ProgramListContent's rows: how many it holds. */
interface ProgramRepository {
    fun count(): Int
}
