/*
 * Renames a project with ProjectApi.editProject and passes the resulting error code to onResult.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.manager.ProjectApi

suspend fun editProjectNameRequest(
    projectId: String,
    projectName: String,
    onResult: (errorCode: Int) -> Unit
) {
    val errorCode = ProjectApi.editProject(projectId, projectName)
    onResult(errorCode)
}
